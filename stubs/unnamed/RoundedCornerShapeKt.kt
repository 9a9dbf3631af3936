// Stand-in for Compose's RoundedCornerShape(dp) under the name the files use.
package unnamed

object RoundedCornerShapeKt {
    @JvmStatic fun a(radiusDp: Float) = BorderShape(radiusDp)
}
