// Stand-in for Compose's TextStyle, with the members the text stand-in reads: colour (a Compose colour long,
// 16 = unspecified), font size in sp and font weight. The files call the type TextStyleSpec, TextStyleValue, kr1
// and TextStyle: one chain (TextStyleSpec <- TextStyleValue <- kr1 <- TextStyle) whose bottom, TextStyle, is the
// class of every style made.
package unnamed

open class TextStyleSpec(@JvmField val color: Long, @JvmField val fontSizeSp: Float, @JvmField val fontWeight: FontWeight?) {
    /** copy(color, fontSize, fontWeight) with a TextUnit font size (0 = unspecified). */
    fun copy(color: Long, fontSize: Long, weight: FontWeight?): TextStyle = TextStyle(
        if (color == Colors.UNSPECIFIED || color == 0L) this.color else color,
        if (fontSize == 0L) fontSizeSp else java.lang.Float.intBitsToFloat(fontSize.toInt()),
        weight ?: fontWeight)

    companion object {
        /** TextStyle.copy with R8's default-args mask: a set bit k keeps property k (color 0, fontSize 1, fontWeight 2). */
        @JvmStatic fun copy(style: TextStyleSpec, color: Long, fontSize: Long, weight: FontWeight?, fontStyle: Any?,
            letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): TextStyle = TextStyle.a(style, color, fontSize,
            weight, fontStyle, letterSpacing, lineHeight, other, mask)
    }

    /** The character part of this style (Compose's TextStyle.spanStyle). */
    @JvmField var spanStyle: SpanStyle = SpanStyle(color, fontSizeSp, fontWeight)

    /** The paragraph part of this style (Compose's TextStyle.paragraphStyle). */
    @JvmField var paragraphStyle: ParagraphSpec = ParagraphSpec.DEFAULT

    /** TextStyle(spanStyle, paragraphStyle). */
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphSpec) : this(spanStyle.color, spanStyle.fontSizeSp,
        spanStyle.fontWeight) {
        this.spanStyle = spanStyle
        this.paragraphStyle = paragraphStyle
    }
}
