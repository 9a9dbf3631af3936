// Stand-ins for Compose animation's vectorized specs under the names SimInfoReader's animation part uses:
// VectorizedAnimationSpec (VectorAnimation), AnimationVector (AnimVector, joined to the tree's VectorValue), the
// per-component float specs (AnimationList) and the fling decay (DecaySpec, DecayCurve). Types only: no spec in
// the app is built on them, so the one table the decay reads (SplineTable) is not run here.
package unnamed

/** Compose's VectorizedAnimationSpec. */
interface VectorAnimation {
    fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

/** Compose's AnimationVector: a fixed number of float components. */
abstract class AnimVector : VectorValue() {
    abstract fun size(): Int
    abstract fun get(index: Int): Float
    abstract fun set(index: Int, value: Float)

    /** A new vector of the same size, all zero. */
    abstract fun newVector(): AnimVector
}

/** Compose's Animations: the float spec of each vector component. */
interface AnimationList {
    fun get(index: Int): Spec

    /** Compose's FloatAnimationSpec. */
    interface Spec {
        fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
        fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
        fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
        fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    }
}

/** Compose's fling calculator: where a fling of a start velocity goes and for how long. */
interface DecayCurve {
    fun flingInfo(velocity: Float): FlingInfo
}

/** The name SimInfoReader's decay constructor gives the same calculator. */
typealias DecayConfig = DecayCurve

/** Compose's FlingInfo: start velocity, distance and duration of a fling. */
class FlingInfo(@JvmField val velocity: Float, @JvmField val distance: Float, @JvmField val durationMillis: Long)

/** Compose's FloatDecayAnimationSpec wrapper (kind 8: the fling decay over [curve]). */
class DecaySpec(@JvmField val curve: Any?, @JvmField val kind: Byte)

/** Compose's AndroidFlingSpline: the velocity coefficient at a fraction of a fling. */
object SplineTable {
    class Point(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    @JvmStatic fun at(fraction: Float): Point = throw Unreached.call("SplineTable.at")
}
