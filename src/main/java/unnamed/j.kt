package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Suspend lambdas selected by kind; 24 runs one check for the per-check runner. */
class j(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        24 -> (first as ResultProducer).outcomeFor(second as ScanContext)
        else -> throw IllegalArgumentException("j kind $kind")
    }
}
