// Stand-in for Material3's LocalShapes under the name the files use (see Shapes.LOCAL).
package unnamed

object ShapeLocals {
    @JvmField val LOCAL_SHAPES = Shapes.LOCAL
}
