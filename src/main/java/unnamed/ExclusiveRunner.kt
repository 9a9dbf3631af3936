package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ExclusiveRunner {
    val mutex = Mutex()
    val current: MutableState<ActiveRequest?> = mutableStateOf(null)

    /**
     * Handles one request at a time: publishes [request] with its continuation in [current] and
     * suspends until that continuation is resumed, then clears [current].
     */
    suspend fun runExclusive(request: RunnerRequest): Any? = mutex.withLock {
        try {
            // Only whoever reads current can resume cont. Until then this call keeps holding the
            // mutex.
            suspendCancellableCoroutine<Any?> { cont ->
                current.value = ActiveRequest(request, cont)
            }
        } finally {
            // This also runs on cancellation, so no stale request is left for others to resume.
            current.value = null
        }
    }
}
