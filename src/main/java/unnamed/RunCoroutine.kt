/*
 * Runs one target animation on an AnimatedValue. It stores the request's velocity and the target
 * in the owner's state and flags it running. It then drives a new run state, built from that
 * state, through runAnimation with a per-frame FrameUpdate callback. The owner's endAnimation is
 * called whether the run finishes or is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

class RunCoroutine(
    val owner: AnimatedValue,
    val request: Any?,
    val block: TargetAnimation,
    val durationNanos: Long
) {
    suspend fun run(): AnimationOutcome {
        val owner = owner
        val block = block
        try {
            owner.internalState.velocityVector = owner.converter.toVector(request) as AnimationVector
            owner.targetValueState.value = block.targetValue
            owner.runningState.value = true
            val mutatorMutex = owner.internalState
            val newAnimation = AnimationRunState(
                mutatorMutex.converter,
                mutatorMutex.valueState.value,
                copyVector(mutatorMutex.velocityVector),
                mutatorMutex.lastFrameTimeNanos,
                Long.MIN_VALUE,
                mutatorMutex.isRunning
            )
            val endReason = BoundFlag()
            runAnimation(
                newAnimation,
                block,
                durationNanos,
                FrameUpdate(owner, newAnimation, endReason, 0.toByte())
            )
            // The BoundFlag shared with FrameUpdate picks the reason: if it was set during the
            // frames the outcome is BoundReached, otherwise Finished.
            val reason = if (endReason.reached) EndReason.BoundReached else EndReason.Finished
            owner.endAnimation()
            return AnimationOutcome(newAnimation, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
