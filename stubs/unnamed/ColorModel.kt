// Stand-in for Compose's ColorModel (a packed long: component count in the high 32 bits, an id below) under the
// name the files use: n is equals, T is toString.
package unnamed

object ColorModel {
    const val RGB = 12884901888L
    @JvmStatic fun n(a: Long, b: Long) = a == b
    @JvmStatic fun T(model: Long) = when (model) { RGB -> "Rgb"; 12884901889L -> "Xyz"; 12884901890L -> "Lab"; 17179869187L -> "Cmyk"; else -> "Unknown" }
}
