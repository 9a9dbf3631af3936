// Stand-in for Compose's Modifier under the name the files use: an ordered list of elements. A MeasuringNode
// (layout modifier node, e.g. the tree's PaddingModifierNode) wraps what follows it; the other elements
// (Draw, Click, Semantics) apply to the box of the next layout element, or of the content.
package unnamed

import android.graphics.Canvas

open class StrokeStyle internal constructor(@JvmField val elements: List<Any>) {
    fun then(other: StrokeStyle): StrokeStyle =
        if (other.elements.isEmpty()) this else if (elements.isEmpty()) other else StrokeStyle(elements + other.elements)

    fun then(element: Any) = StrokeStyle(elements + element)

    /** Draws in a box of the given size (Modifier.drawBehind, background, a text's paragraph). */
    fun interface Draw {
        fun draw(canvas: Canvas, width: Int, height: Int)
    }

    /** A click target (Modifier.clickable). */
    class Click(@JvmField val enabled: Boolean, @JvmField val onClick: Action)

    /** Semantics: a text, a content description, and whether descendants merge into this node (a button). */
    class Semantics(@JvmField val text: String?, @JvmField val contentDescription: String?,
        @JvmField val mergeDescendants: Boolean)

    companion object {
        /** The empty modifier (Modifier's companion). */
        @JvmField val EMPTY = StrokeStyle(emptyList())
    }
}
