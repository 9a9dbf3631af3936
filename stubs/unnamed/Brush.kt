// Stand-in for Compose's Brush: sets an Android Paint up to paint a box of the given size.
package unnamed

interface Brush : ValueProvider {
    fun apply(paint: android.graphics.Paint, width: Float, height: Float)
}
