// Stand-in for Material3's Surface under the name the files use: surface(modifier, shape, color, contentColor,
// tonalElevation, content, composer, changed, mask).
package unnamed

object Surfaces {
    @JvmStatic fun surface(modifier: StrokeStyle?, shape: BorderShape?, color: Long, contentColor: Long, elevation: Float,
        content: Any, composer: r80, changed: Int, mask: Int) {
        val fill = if (color == 0L || color == Colors.UNSPECIFIED) UiKit.scheme(composer).p else color
        UiKit.box(composer, UiKit.background(modifier ?: StrokeStyle.EMPTY, fill, shape), null, content)
    }
}
