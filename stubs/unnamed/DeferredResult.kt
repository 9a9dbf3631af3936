package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines' CompletableDeferred under the name the files use. */
class DeferredResult(@Suppress("UNUSED_PARAMETER") active: Boolean) {
    private var deferred = CompletableDeferred<Any?>()

    /** Ties the result to a parent job; a null parent leaves it standalone. */
    fun initParent(parent: Job?) {
        if (parent != null) deferred = CompletableDeferred(parent)
    }

    fun complete(value: Any?): Boolean = deferred.complete(value)

    suspend fun await(): Any? = deferred.await()
}
