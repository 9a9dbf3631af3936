package unnamed

/**
 * Stand-in for Material3's pinned TopAppBarScrollBehavior under its shrunk name: a is the app bar
 * state (its content offset b), b says whether the content can scroll now.
 */
class y81(@JvmField val a: State, @JvmField val b: () -> Any?) {
    class State(@JvmField val b: FloatCell)

    /** A mutable float state: g reads, h writes. */
    class FloatCell(private var value: Float) {
        fun g(): Float = value

        fun h(value: Float) {
            this.value = value
        }
    }
}
