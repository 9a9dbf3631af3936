// Stand-in for Compose's Modifier under the name UiModifier: one link of the modifier chain (see StrokeStyle).
package unnamed

open class UiModifier internal constructor(elements: List<Any>) : Modifier(elements)
