// Stand-in for Compose's Modifier under the names the files use: an ordered list of elements. A MeasuringNode
// (layout modifier node, e.g. the tree's PaddingModifierNode) wraps what follows it; the other elements
// (Draw, Click, Semantics) apply to the box of the next layout element, or of the content.
// The files call the type StrokeStyle, Modifier, UiModifier, ComposeModifier and rq0: one chain of subclasses
// (StrokeStyle <- Modifier <- UiModifier <- ComposeModifier <- rq0) whose bottom, rq0, is the class of every
// modifier made, so a modifier passes under any of the names. The empty modifier (the Modifier companion) goes
// by further names (ThemeTokens, ModifierCompanion, EmptyModifier, oq0, c90), each a subclass of rq0.
package unnamed

import android.graphics.Canvas

open class StrokeStyle internal constructor(@JvmField val elements: List<Any>) {
    fun then(other: StrokeStyle): rq0 =
        if (other.elements.isEmpty()) of(elements) else if (elements.isEmpty()) of(other.elements) else rq0(elements + other.elements)

    fun then(element: Any): rq0 = if (element is StrokeStyle) then(element) else rq0(elements + element)

    /** then under its shrunk name. */
    fun c(other: Any): rq0 = then(other)

    private fun of(list: List<Any>): rq0 = if (this is rq0 && this.javaClass == rq0::class.java && list === elements) this else rq0(list)

    /** Draws in a box of the given size (Modifier.drawBehind, background, a text's paragraph). */
    fun interface Draw {
        fun draw(canvas: Canvas, width: Int, height: Int)
    }

    /** A click target (Modifier.clickable). */
    class Click(@JvmField val enabled: Boolean, @JvmField val onClick: Action)

    /** An editable text (a text field): the value callback that typed text goes to. */
    class TextInput(@JvmField val onValueChange: Any)

    /** Semantics: a text, a content description, and whether descendants merge into this node (a button). */
    class Semantics(@JvmField val text: String?, @JvmField val contentDescription: String?,
        @JvmField val mergeDescendants: Boolean)

    companion object {
        /** The empty modifier (Modifier's companion). */
        @JvmField val EMPTY: rq0 = rq0(emptyList())
    }
}
