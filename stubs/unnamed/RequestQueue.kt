// Stand-in for Compose foundation's queue of bring-into-view requests under the name ScrollRunnerNode uses: each
// request waits on a continuation that is resumed when the scroll finishes or cancelled when it fails.
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

class RequestQueue {
    private val waiting = ArrayList<CancellableContinuation<Unit>>()

    fun add(continuation: CancellableContinuation<Unit>) {
        waiting.add(continuation)
    }

    /** Resumes every waiting request and empties the queue. */
    fun resumeAll() {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { if (it.isActive) it.resumeWith(Result.success(Unit)) }
    }

    /** Cancels every waiting request with cause (may be null) and empties the queue. */
    fun cancelAll(cause: CancellationException?) {
        val all = waiting.toList()
        waiting.clear()
        all.forEach { it.cancel(cause) }
    }
}
