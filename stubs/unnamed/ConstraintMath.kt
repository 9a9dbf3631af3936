// Stand-in for Compose's Constraints (a packed long) and its helpers (offset, constrainWidth, constrainHeight)
// under the name the files use. Packing here: min width, max width, min height, max height, 16 bits each;
// INFINITY (0xFFFF) is an unbounded maximum.
package unnamed

object ConstraintMath {
    const val INFINITY = 0xFFFF

    @JvmStatic fun make(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
        minW.toLong() or (maxW.toLong() shl 16) or (minH.toLong() shl 32) or (maxH.toLong() shl 48)

    @JvmStatic fun fixed(w: Int, h: Int) = make(w, w, h, h)
    @JvmStatic fun minWidth(c: Long) = (c and 0xFFFF).toInt()
    @JvmStatic fun maxWidth(c: Long) = ((c ushr 16) and 0xFFFF).toInt()
    @JvmStatic fun minHeight(c: Long) = ((c ushr 32) and 0xFFFF).toInt()
    @JvmStatic fun maxHeight(c: Long) = ((c ushr 48) and 0xFFFF).toInt()

    private fun shrink(v: Int, by: Int) = if (v == INFINITY) v else maxOf(0, v + by)

    /** The constraints grown by horizontal and vertical (negative values shrink them). */
    @JvmStatic fun offset(horizontal: Int, vertical: Int, c: Long) = make(shrink(minWidth(c), horizontal),
        shrink(maxWidth(c), horizontal), shrink(minHeight(c), vertical), shrink(maxHeight(c), vertical))

    @JvmStatic fun constrainWidth(width: Int, c: Long) = width.coerceIn(minWidth(c), maxWidth(c))
    @JvmStatic fun constrainHeight(height: Int, c: Long) = height.coerceIn(minHeight(c), maxHeight(c))
}
