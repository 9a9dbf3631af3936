// Stand-in for Compose's LaunchedEffect: the suspend block (a Function2 of scope and continuation) starts once
// for its key, on the main thread's looper as kotlinx's Unconfined start; a new key starts it again.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Effects {
    private class Running(@JvmField val key: Any?, @JvmField val job: Job)

    @JvmStatic fun launched(composer: r80, key: Any?, block: Any) {
        val held = composer.rememberedValue()
        if (held is Running && held.key == key) return
        (held as? Running)?.job?.cancel()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val job = scope.launch {
            val receiver = this
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> Fn.call2(block, receiver, cont) }
        }
        composer.updateRememberedValue(Running(key, job))
    }
}
