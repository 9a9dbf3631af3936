package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs a scroll on [node]'s scroller while marking the node as running, then completes or cancels
 * the node's pending requests.
 */
internal fun scopedRunner(
    node: ScrollRunnerNode,
    state: TargetState,
    spec: ScrollSpec,
    timestamp: Long
): suspend CoroutineScope.() -> Unit = {
    val requests = node.requests
    var cancellation: CancellationException? = null
    val job = coroutineContext.job
    try {
        node.running = true
        node.scroller.scroll(MutatePriority.Default) {
            node.runScroll(this, state, spec, timestamp, job)
        }
        // Requests are resumed only after a normal finish; any still pending are cancelled below.
        requests.resumeAll()
    } catch (e: CancellationException) {
        // Kept so pending requests are cancelled with this cause; on other failures they get a
        // null cause.
        cancellation = e
        throw e
    } finally {
        // Reset on every exit path, so running is true only during the scroll.
        node.running = false
        requests.cancelAll(cancellation)
        node.tracking = false
    }
}
