// Stand-in for Compose's Modifier under the name ComposeModifier: one link of the modifier chain (see StrokeStyle).
package unnamed

open class ComposeModifier internal constructor(elements: List<Any>) : UiModifier(elements)
