// Stand-in for kotlinx.coroutines' CoroutineScope under the name CoroutineTask casts its receiver to.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

interface Job : CoroutineScope {
    companion object {
        /** [scope] under this name (a launched coroutine's scope is kotlinx's own class). */
        @JvmStatic
        fun of(scope: CoroutineScope): Job = scope as? Job ?: object : Job {
            override val coroutineContext: CoroutineContext = scope.coroutineContext
        }
    }
}
