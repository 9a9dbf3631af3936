// Stand-in for Compose's Modifier under the name Modifier: one link of the modifier chain (see StrokeStyle).
package unnamed

open class Modifier internal constructor(elements: List<Any>) : StrokeStyle(elements)
