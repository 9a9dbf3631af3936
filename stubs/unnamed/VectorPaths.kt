// Stand-ins for Compose's vector path pieces under the names the tree's path classes use: the PathNode base
// (PathSegment, with its curve/quad flags), Path() and its Android path (PathFactory, PathHandle), the path
// measure (PathMeasurer), and the float helpers of MutableRect and PathData.
package unnamed

import android.graphics.Path
import android.graphics.PathMeasure

/** Compose's vector PathNode base; flags: bit 0 isCurve, bit 1 isQuad (as the subclasses pass them). */
abstract class PathSegment(@JvmField val flags: Int)

/** Compose's AndroidPath: an Android Path. */
class PathHandle(@JvmField val path: Path)

/** Compose's Path() factory. */
object PathFactory {
    @JvmStatic fun create(): PathHandle = PathHandle(Path())
}

/** Compose's AndroidPathMeasure over an Android PathMeasure. */
class PathMeasurer(@JvmField val measure: PathMeasure) {
    fun setPath(path: PathHandle?, forceClosed: Boolean) = measure.setPath(path?.path, forceClosed)
    fun getLength(): Float = measure.length
}

/** Compose's toStringAsFixed(1): a float rounded to one decimal. */
object FloatFormat {
    @JvmStatic fun format(value: Float): String =
        if (value.isNaN() || value.isInfinite()) value.toString() else (Math.round(value * 10f) / 10f).toString()
}

/** Data-class hash steps: (hash + value's hash) times factor. */
object Hashing {
    @JvmStatic fun mix(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
