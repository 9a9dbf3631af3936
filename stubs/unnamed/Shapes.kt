// Stand-in for Material3's Shapes under its own name: the bottom of the shapes chain (see ShapeSet); and LocalShapes.
package unnamed

class Shapes(a: BorderShape, b: BorderShape, c: BorderShape, d: BorderShape, e: BorderShape) : xf1(a, b, c, d, e) {
    companion object {
        @JvmField val DEFAULT = Shapes(BorderShape(4f), BorderShape(8f), BorderShape(12f), BorderShape(16f), BorderShape(28f))
        @JvmField val LOCAL = Locals.of("LocalShapes", DEFAULT)
    }
}
