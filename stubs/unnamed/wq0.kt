// Stand-in for Compose's ModifierNodeElement under its shrunk name wq0: a modifier element that makes its node (f)
// and updates one (g). It is itself a modifier (an rq0 holding just itself), so it chains like any other; the
// stand-in's LayoutNode reads a child's parent data (a row or column weight) from the node it makes.
package unnamed

abstract class wq0 : rq0(ArrayList()) {
    init {
        @Suppress("UNCHECKED_CAST")
        (elements as ArrayList<Any>).add(this)
    }

    abstract fun f(): qq0

    abstract fun g(node: qq0)

    /** The parent data of the given type that this element's node gives its layout node's parent, if any. */
    fun parentData(type: Class<*>): Any? = f().parentData()?.takeIf { type.isInstance(it) }
}
