// Stand-in for androidx.compose.runtime's SnapshotMutableState under the name the files use: a value whose
// reads during composition are recorded and whose changes (by equality) recompose the compositions that read it.
package unnamed

class LazyValue(private var value: Any?) : MutableValue {
    override fun getValue(): Any? {
        Composition.stateRead(this)
        return value
    }

    override fun setValue(value: Any?) {
        if (this.value == value) return
        this.value = value
        Composition.stateChanged(this)
    }

    override fun toString() = "MutableState(value=$value)"
}
