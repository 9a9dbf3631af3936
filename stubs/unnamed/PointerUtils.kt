// Stand-in for androidx.compose.runtime's mutableStateOf under the name the files use.
package unnamed

object PointerUtils {
    @JvmStatic fun mutableStateOf(value: Any?) = LazyValue(value)

    /** mutableStateOf(value) under the other name ScopedStateHolder calls. */
    @JvmStatic fun create(value: Any?) = LazyValue(value)

    /** Compose's Rect.toAndroidRectF(). */
    @JvmStatic fun toRect(bounds: Bounds) = android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
