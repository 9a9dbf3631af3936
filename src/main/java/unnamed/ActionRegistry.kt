package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/**
 * The stored action NotificationScheduler's variant 0 runs: a change to the report history
 * (`report-history.json`), read, changed, written back and published in
 * [ReportHistoryStore.stateFlow] under the store's lock. An unreadable or unwritable file throws
 * IOException, which variant 0 turns into the state's historyFailed flag.
 */
object ActionRegistry {
    @JvmField
    val handler: HistoryAction = HistoryAction()
}

class HistoryAction {
    /**
     * Applies [change] to the history of [context]'s store. Called as compiled code calls a
     * suspend function: with its continuation, returning the new history or COROUTINE_SUSPENDED.
     */
    fun run(context: Context, change: xc0, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val block: suspend () -> PackageGroup = {
            val store = ReportHistoryStore.of(context)
            ReportHistoryStore.idLock.withLock {
                val next = change.j(store.read()) as PackageGroup
                store.write(next)
                ReportHistoryStore.stateFlow.value = next
                next
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<PackageGroup>)
    }
}
