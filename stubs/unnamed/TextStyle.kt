// Stand-in for Compose's TextStyle under its own name: the bottom of the text-style chain (see TextStyleSpec).
package unnamed

class TextStyle @JvmOverloads constructor(color: Long, fontSizeSp: Float, fontWeight: FontWeight? = null) :
    kr1(color, fontSizeSp, fontWeight) {
    companion object {
        /** TextStyle.copy under its shrunk name, with the default-args mask: a set bit k keeps property k (color 0, fontSize 1, fontWeight 2). */
        @JvmStatic fun a(style: TextStyleSpec, color: Long, fontSize: Long, weight: FontWeight?, fontStyle: Any?,
            letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): TextStyle = TextStyle(
            if (mask and 1 != 0) style.color else color,
            if (mask and 2 != 0 || fontSize == 0L) style.fontSizeSp else java.lang.Float.intBitsToFloat(fontSize.toInt()),
            if (mask and 4 != 0) style.fontWeight else weight)
    }
}
