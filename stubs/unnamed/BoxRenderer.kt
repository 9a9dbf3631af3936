// Stand-in for Material3's Text under the name the files use (b and render: Text's 18 parameters with its masks;
// see TextElement).
package unnamed

object BoxRenderer {
    /**
     * Takes no textAlign or onTextLayout parameter, both of which Material3's Text accepts.
     */
    @JvmStatic fun b(text: String, modifier: StrokeStyle?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: r80, changed: Int, changed1: Int, mask: Int) =
        TextElement.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    @JvmStatic fun render(text: String, modifier: StrokeStyle?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyleSpec?, composer: r80, changed: Int, changed1: Int, mask: Int) =
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}
