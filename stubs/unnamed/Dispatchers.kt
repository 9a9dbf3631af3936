// Stand-in for kotlinx.coroutines' Dispatchers under its own name, with BACKGROUND (the dispatcher
// PermissionCheckCoroutine's background block runs on, Dispatchers.IO) beside the usual ones.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

object Dispatchers {
    @JvmField
    val BACKGROUND: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    val IO: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
    val Default: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
    val Main: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
    val Unconfined: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Unconfined
}
