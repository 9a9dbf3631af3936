// Stand-ins for Compose animation-core pieces under the names ScanCoroutine kind 2 uses (AnimationVector,
// Float.VectorConverter, spring(), TargetBasedAnimation, AnimationState, animate, and the frame
// callbacks passed to it). Plain types with the library's public shapes: no file in this build starts
// an animation, and this build has no frame clock to run one, so runAnimation says so.
package unnamed

/** Compose's AnimationVector1D..4D in one: the float values an animation moves. */
class AnimationVector(@JvmField val values: FloatArray) {
    /** A vector of the same size, all zero. */
    fun newInstance(): AnimationVector = AnimationVector(FloatArray(values.size))
}

/** Compose's Float.VectorConverter. */
object FloatVectorConverter {
    fun toVector(value: Any?): AnimationVector = AnimationVector(floatArrayOf(value as Float))

    fun fromVector(vector: AnimationVector): Float = vector.values[0]
}

/** Compose's SpringSpec; spring() takes no bounce (damping ratio 1) and medium stiffness (1500). */
class SpringSpec(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float)

fun springSpec(): SpringSpec = SpringSpec(1f, 1500f)

/** Compose's TargetBasedAnimation: from [initialValue] to [targetValue] under [animationSpec]. */
class TargetAnimation(
    @JvmField val animationSpec: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField val initialValue: Any?,
    @JvmField val targetValue: Any?,
    @JvmField val initialVelocityVector: AnimationVector?,
)

/** Compose's AnimationState: an animation's current value and velocity, and its frame times. */
class AnimationRunState @JvmOverloads constructor(
    @JvmField val typeConverter: Any?,
    @JvmField var value: Any?,
    @JvmField var velocityVector: AnimationVector? = null,
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var isRunning: Boolean = false,
)

/** The frame target of a spring-driven scroll (ScanCoroutine kind 2). */
interface FrameTarget

/** The scope its animation runs in. */
interface FrameScope

/** Drives a value towards a target by spring: [targetValue] is where [position] should end up. */
abstract class SpringAnimator {
    abstract fun targetValue(position: Long): Float
}

/** A merged per-frame callback lambda (kind 12: ScanCoroutine's, on its target, animator and scope). */
class FrameUpdate(
    @JvmField val target: Any?,
    @JvmField val animator: Any?,
    @JvmField val scope: Any?,
    @JvmField val kind: Byte,
)

/** A merged per-frame value callback lambda (kind 22 wraps a FrameUpdate). */
class FrameValueCallback(@JvmField val callback: Any?, @JvmField val kind: Byte)

/** Compose's animate(state, animation, startTimeNanos, block): runs the animation frame by frame. */
suspend fun runAnimation(state: AnimationRunState, animation: TargetAnimation, startTimeNanos: Long, block: Any?): Unit =
    throw UnsupportedOperationException("This build has no Compose frame clock to run animations")
