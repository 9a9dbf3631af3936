package unnamed

import android.content.Context

/** The scan session (the hub of the data sources and privilege routes) under the scan engine's name. */
typealias ScanSession = RootAccessManager

/** The process-wide shared session ([SharedDatabase]) under the name the scan engine uses. */
object ScanSessions {
    @JvmField
    val mutex: SyncLock = SharedDatabase.mutex

    @JvmStatic
    fun acquire(context: Context): RootAccessManager = SharedDatabase.INSTANCE.acquire(context)

    @JvmStatic
    fun release(session: RootAccessManager) = SharedDatabase.INSTANCE.release(session)
}

/** The root tier, under the names the scan engine and the status loader give it. */
val RootAccessManager.options: RootShellHost get() = rootProvider
val RootAccessManager.shell: RootShellHost get() = rootProvider

/** The scan input ([RootAccessManager.connect]) under the name the scheduled scan uses. */
fun RootAccessManager.currentSettings(): ScanContext = connect()

/** Whether the root tier is on ([RootShellHost.enabled]); turning it off closes the su session. */
var RootShellHost.rootTier: Boolean
    get() = enabled
    set(value) = setEnabled(value)

/** The root route's status as the state holds it: how su answered ([RootShellHost.status]), in a [StatusResult]. */
interface RootStatus

/** The Shizuku route's status as the state holds it ([ShizukuShell.status]), in a [StatusResult]. */
interface ServiceStatus

/** A route's status with the ids of the checks the session's routes enable (PackageListLoader kinds 2 and 3). */
data class StatusResult(@JvmField val status: Any?, @JvmField val enabledIds: Set<*>) : RootStatus, ServiceStatus
