package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/*
 * SettingsResolver.kt names the scan's and the settings reader's types by shrunk names; these are
 * the same types as the rest of the app uses.
 */

/** A check, as the per-check runner takes it. */
typealias wj = ResultProducer

/** The scan input. */
typealias ob1 = ScanContext

/** A check's outcome. */
typealias my0 = Outcome

/** The record of a finished check. */
typealias o40 = CheckOutcome

typealias pk1 = CheckStatus

/** A settings read and its results. */
typealias f61 = InstalledAppsResult<String?>
typealias e61<T> = AppList<T>
typealias c61 = Failed
typealias d61 = Unavailable

typealias nj1 = EvidenceSource

/** The runner's coroutine scope. */
typealias or = CoroutineScope

typealias zs = CoroutineStart

/** The privileged routes the settings reader falls back on: Droynis' Shizuku shell and the root tier. */
typealias vg1 = ShizukuShell
typealias r91 = RootShellHost
typealias hg1 = PrivilegedShell

/**
 * A setting read through a privileged shell (`settings get <namespace> <key>`): its value, null
 * when unset, or why it could not be read.
 */
fun PrivilegedShell.readSetting(namespace: String, key: String): InstalledAppsResult<String?> {
    val command = "settings get $namespace $key"
    val read: InstalledAppsResult<String?> = when (this) {
        is RootShellHost -> command(command, command, RootShellHost.COMMAND_TIMEOUT_MILLIS)
        is ShizukuShell -> {
            val source = ProbeLabel(command, PrivilegeMethod.SHIZUKU)
            when (val result = exec(command)) {
                is ExecOutput -> if (result.exitCode == 0) AppList(result.output, source)
                    else Failed(source, "exit code ${result.exitCode}: ${result.output.trim()}")
                is ExecError -> Failed(source, result.message)
                else -> Failed(source, "unexpected result $result")
            }
        }
        else -> return Unavailable(EvidenceSource(command), "no privileged shell")
    }
    // settings prints "null" for a key that has no value.
    return if (read is AppList) AppList(read.value?.trim()?.takeUnless { it == "null" }, read.source) else read
}
