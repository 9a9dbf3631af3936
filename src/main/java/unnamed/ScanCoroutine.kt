/*
 * Wraps one of three suspendable jobs behind a single produce entry point, chosen by a kind byte
 * that the constructors set: classifying a text span, running a scheduled scan for a job service,
 * or animating a spring toward a target frame by frame. Each constructor fills only the fields one
 * kind uses and leaves the rest null or zero. produce casts its untyped scope to whatever that
 * kind needs.
 */
package unnamed

import android.app.job.JobParameters
import android.util.Log
import android.view.textclassifier.TextClassifier
import io.github.torrenex.droynis.schedule.ScheduledScanService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ScanCoroutine private constructor(
    private val kind: Byte,
    private val selectionClassifier: SelectionClassifier?,
    private val text: String?,
    private val range: TextSpan?,
    private val animator: SpringAnimator?,
    private val position: Long,
    private val frameTarget: FrameTarget?,
    private val service: ScheduledScanService?,
    private val jobParameters: JobParameters?
) {
    constructor(selectionClassifier: SelectionClassifier, text: String, range: TextSpan) :
        this(0, selectionClassifier, text, range, null, 0L, null, null, null)

    constructor(animator: SpringAnimator, position: Long, frameTarget: FrameTarget) :
        this(2, null, null, null, animator, position, frameTarget, null, null)

    constructor(service: ScheduledScanService, jobParameters: JobParameters) :
        this(1, null, null, null, null, 0L, null, service, jobParameters)

    /** The scheduled scan of the task a ScanSlot held (CoroutineTask kind 0). */
    constructor(task: ScanTask?, slot: ScanSlot, completion: Any?, kind: Byte) :
        this(kind, null, null, null, null, 0L, null, task?.service, task?.jobParameters)

    suspend fun produce(scope: Any?) {
        // Kinds 0 and 1 are matched explicitly; any other value, including the 2 set by the
        // animator constructor, takes the animation branch.
        when (kind.toInt()) {
            0 -> {
                val classifier = scope as TextClassifier
                selectionClassifier!!.classify(text!!, range!!, classifier)
            }
            1 -> {
                val coroutineScope = scope as CoroutineScope
                val service = service!!
                val jobParameters = jobParameters
                // The time is read before the scan starts, so the saved last scan time marks when
                // the scan began, not when it ended.
                val currentTimeMillis = System.currentTimeMillis()
                try {
                    ScanScheduler.runScheduledScan(service.applicationContext)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("Droynis", "Scheduled scan failed", e)
                } finally {
                    // A cancelled job is not reported as finished.
                    if (coroutineScope.isActive) {
                        Prefs(service.applicationContext, 27.toByte()).saveLastScanTime(currentTimeMillis)
                        // Passing false to jobFinished tells the system not to reschedule this
                        // run.
                        service.jobFinished(jobParameters, false)
                    }
                }
            }
            else -> {
                val frameScope = scope as FrameScope
                val animator = animator!!
                // The spring always starts at 0 with 0 velocity and heads to the animator's target
                // for this position. Each frame's value reaches the frame target through
                // FrameValueCallback wrapping the FrameUpdate.
                val target = animator.targetValue(position)
                val callback = FrameUpdate(frameTarget!!, animator, frameScope, 12.toByte())
                val converter = FloatVectorConverter
                val initialValue = 0.0f
                val initialVelocity = 0.0f
                // Without a velocity vector, start from a zeroed copy of the initial value's vector.
                val velocity = converter.toVector(initialVelocity) as AnimationVector?
                    ?: (converter.toVector(initialValue) as AnimationVector).newInstance()
                val animation = TargetAnimation(springSpec(), converter, initialValue, target, velocity)
                runAnimation(
                    AnimationRunState(converter, initialValue, velocity),
                    animation,
                    Long.MIN_VALUE,
                    FrameValueCallback(callback, 22.toByte())
                )
            }
        }
    }
}
