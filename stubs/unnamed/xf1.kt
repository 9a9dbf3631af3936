// Stand-in for Material3's Shapes under its shrunk name xf1 (see ShapeSet).
package unnamed

open class xf1(a: BorderShape, b: BorderShape, c: BorderShape, d: BorderShape, e: BorderShape) : ShapeSet(a, b, c, d, e)
