// Stand-in for androidx.compose.runtime's mutableStateOf under the name the files use.
package unnamed

object PointerUtils {
    @JvmStatic fun mutableStateOf(value: Any?) = LazyValue(value)

    /** mutableStateOf(value) under the other name ScopedStateHolder calls. */
    @JvmStatic fun create(value: Any?) = LazyValue(value)

    /** Compose's Rect.toAndroidRectF(). */
    @JvmStatic fun toRect(bounds: Bounds) = android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)

    /** Compose's Color.copy(alpha = alpha * the colour's alpha) (a solid brush's colour at an alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
        if (alpha.isNaN() || alpha >= 1f) color else ColorConverter.fade(alpha * ((Colors.toArgb(color) ushr 24) / 255f), color)
}
