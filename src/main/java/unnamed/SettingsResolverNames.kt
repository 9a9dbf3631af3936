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
