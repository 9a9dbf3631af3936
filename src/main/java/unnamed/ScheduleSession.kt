@file:JvmName("ScheduleSession")

package unnamed

import android.app.Application
import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The names ScheduleLoader and its callers give the schedule object and the scan session's parts.
 */

/** ScheduleLoader under the name ScanCoroutine, CoroutineTask and ScheduleTask use. */
object ScanScheduler {
    @JvmField
    val instance: ScheduleLoader = ScheduleLoader

    suspend fun runScheduledScan(context: Context): ScheduledScanResult = ScheduleLoader.runScheduledScan(context)
}

/**
 * Runs the scheduled scan now (the settings screen's "run now", NotificationScheduler). Called as
 * compiled code calls a suspend function: with its continuation, returning the result or
 * COROUTINE_SUSPENDED.
 */
fun ScheduleLoader.load(context: Context, continuation: Continuation<*>): Any? {
    val block: suspend () -> ScheduledScanResult = { runScheduledScan(context) }
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<ScheduledScanResult>)
}

/** The Shizuku route's state, as the schedule waits for it to come up. */
typealias ScanState = ShizukuState

/** The session's Shizuku route: a job that starts with the app may run before Shizuku's binder arrives. */
val RootAccessManager.runner: ShizukuShell get() = shellProvider

/** The context with [trusted] as its trusted apps (ScanContext.withTrustedApps as a member call). */
fun ScanContext.withTrustedApps(trusted: Set<String>): ScanContext = ScanContext.withTrustedApps(this, trusted)

/**
 * The coroutine ShareAction kind 2 launches once a new interval is stored: applies it (as
 * CoroutineTask kind 2 does) and keeps in the state whether that failed (the screen's second
 * schedule warning) and whether the schedule is overdue now.
 */
class ScheduleTask(
    private val application: Application,
    private val interval: Interval,
    private val viewModel: Container,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val applied = ScanScheduler.instance.applySchedule(application, interval)
        val overdue = viewModel.settings.prefs.isDue(System.currentTimeMillis())
        viewModel.update { it.with(scheduleWarning = !applied, scheduleOverdue = overdue) }
        return kotlin.Unit
    }
}
