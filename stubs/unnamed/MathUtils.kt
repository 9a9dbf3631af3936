// Stand-in for kotlin's coerceIn under the name AnnotationRanges uses.
package unnamed

object MathUtils {
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
