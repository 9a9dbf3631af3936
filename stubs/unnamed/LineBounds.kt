// Stand-ins for the line records LineCursor's helper reads: a source of visible lines and one line's index.
package unnamed

/** Compose's lazy-layout line info: the visible lines. */
open class LineBoundsSource(@JvmField val lines: List<*>)

/** One visible line and its index. */
open class LineEntry(@JvmField val index: Int)
