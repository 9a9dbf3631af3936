package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * The scan engine: runs every given check through the per-check runner (SettingsResolver's
 * checkAvailability: API-level and privilege preflight, timeout, cancellation) and emits each
 * finished check's record as it completes.
 */
class RunScheduledScanCommand(private val runner: SettingsResolver = SettingsResolver(1)) {
    fun scan(config: ScanContext, checks: List<ResultProducer>): Flow<CheckOutcome> = channelFlow {
        for (check in checks) {
            launch { send(runner.checkAvailability(check, config)) }
        }
    }
}

/** The definition a check answers, as the schedule names it. */
fun ResultProducer.target(): CheckSpec = scope

/** The record's check, as the schedule names it. */
val CheckOutcome.target: CheckSpec get() = check!!

/** The registered checks, reading through this session. */
fun installedApps(session: ScanSession): List<ResultProducer> = Checks.all(session)
