// Stand-in for Compose's Modifier under its shrunk name rq0: the bottom of the modifier chain (see StrokeStyle),
// the class of every modifier made.
package unnamed

open class rq0 internal constructor(elements: List<Any>) : ComposeModifier(elements)
