package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in for shrunk kotlinx helpers; I is withTimeoutOrNull. */
object fy0 {
    @JvmStatic
    suspend fun <T> I(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)
}
