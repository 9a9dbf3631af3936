// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the name DefaultStyles uses;
// hands on to kotlinx.coroutines for the scope's context (it adds a Job where the context has none).
package unnamed

import kotlin.coroutines.CoroutineContext

object ScopeFunctions {
    @JvmStatic fun create(context: CoroutineContext): WorkScope {
        val scope = kotlinx.coroutines.CoroutineScope(context)
        return object : WorkScope {
            override val coroutineContext: CoroutineContext get() = scope.coroutineContext
        }
    }
}
