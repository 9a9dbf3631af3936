package unnamed

import android.graphics.Matrix

/**
 * Stand-in for Compose's DrawContext under its shrunk name: l()/x() read and set the drawing size
 * (two floats packed in a Long), and f() is the DrawTransform that changes [matrix].
 */
class zc(private var size: Long) {
    @JvmField val matrix = Matrix()
    private val transform = Transform()

    fun l(): Long = size

    fun x(size: Long) {
        this.size = size
    }

    fun f(): Transform = transform

    /** DrawTransform: g translates, c rotates by degrees, b scales. */
    inner class Transform {
        fun g(dx: Float, dy: Float) {
            matrix.preTranslate(dx, dy)
        }

        fun c(degrees: Float) {
            matrix.preRotate(degrees)
        }

        fun b(scaleX: Float, scaleY: Float) {
            matrix.preScale(scaleX, scaleY)
        }
    }
}
