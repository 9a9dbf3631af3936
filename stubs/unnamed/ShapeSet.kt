// Stand-in for Material3's Shapes (extraSmall a, small b, medium c, large d, extraLarge e) and LocalShapes. The
// files call the type ShapeSet, xf1 and Shapes: one chain (ShapeSet <- xf1 <- Shapes) whose bottom, Shapes, is the
// class of every set made.
package unnamed

open class ShapeSet(@JvmField val a: BorderShape, @JvmField val b: BorderShape, @JvmField val c: BorderShape,
    @JvmField val d: BorderShape, @JvmField val e: BorderShape) {
    @JvmField val extraSmall = a
    @JvmField val small = b
    @JvmField val medium = c
    @JvmField val large = d
    @JvmField val extraLarge = e
}
