// Stand-in for androidx.compose.runtime's mutableStateOf under the name the files use.
package unnamed

object PointerUtils {
    @JvmStatic fun mutableStateOf(value: Any?) = LazyValue(value)

    /** mutableStateOf(value) under the other name ScopedStateHolder calls. */
    @JvmStatic fun create(value: Any?) = LazyValue(value)

    /** mutableStateOf under the name FloatAnimationState calls. */
    @JvmStatic fun stateOf(value: Any?) = LazyValue(value)

    /** Compose's Rect.toAndroidRectF(). */
    @JvmStatic fun toRect(bounds: Bounds) = android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)

    /** Compose's Color.copy(alpha = alpha * the colour's alpha) (a solid brush's colour at an alpha). */
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
        if (alpha.isNaN() || alpha >= 1f) color else ColorConverter.fade(alpha * ((Colors.toArgb(color) ushr 24) / 255f), color)

    /** A lazily read state that starts from the given value (DefaultHolder's shared default). */
    @JvmStatic fun lookaheadIntroState(start: StartValue): LazyValue = LazyValue(start)

    /** PointerInputChange.changedToUp: the pointer was pressed and now is not. */
    @JvmStatic fun isUp(change: PointerRecord): Boolean = !change.pressed && change.previousPressed

    /** PointerInputChange.changedToDown: the pointer is pressed and was not. */
    @JvmStatic fun isDown(change: PointerRecord): Boolean = change.pressed && !change.previousPressed

    /** Compose's OrientationIndependentConstraints(constraints, orientation): the main axis turned horizontal. */
    @JvmStatic fun convertToAxis(constraints: Long, orientation: Axis): Long = if (orientation == Axis.Horizontal) constraints
        else ConstraintMath.make(ConstraintMath.minHeight(constraints), ConstraintMath.maxHeight(constraints),
            ConstraintMath.minWidth(constraints), ConstraintMath.maxWidth(constraints))
}
