// Stand-in for androidx.compose.runtime's SnapshotMutableState under the name the files use: a value whose
// reads during composition are recorded and whose changes (by equality) recompose the compositions that read it.
package unnamed

class LazyValue(private var value: Any?) : MutableValue, StateCell {
    /** The mutation policy StateHolder gives (null: equality, as before). */
    private var policy: ix0? = null

    constructor(value: Any?, policy: UpdatePolicy?) : this(value) {
        this.policy = policy
    }

    override fun getValue(): Any? {
        Composition.stateRead(this)
        return value
    }

    override fun setValue(value: Any?) {
        if (policy?.equivalent(this.value, value) ?: (this.value == value)) return
        this.value = value
        Composition.stateChanged(this)
    }

    override fun toString() = "MutableState(value=$value)"
}
