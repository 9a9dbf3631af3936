package unnamed

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

/**
 * The view model's scanner on the scan engine: the shared scan session (ScanSessions), its
 * registered checks, RunScheduledScanCommand, one scan at a time under the sessions' lock.
 */
class EngineScanner(application: Application) : Scanner() {
    private val session: ScanSession = ScanSessions.acquire(application)
    private val command = RunScheduledScanCommand()

    override fun context(trusted: Set<String>): ScanContext {
        session.options.rootTier = config.rootTier
        return ScanContext.withTrustedApps(session.currentSettings(), trusted)
    }

    override fun checks(): List<ResultProducer> = installedApps(session)

    override fun scan(context: ScanContext, checks: List<ResultProducer>): Flow<CheckOutcome> = flow {
        ScanSessions.mutex.withLock { emitAll(command.scan(context, checks)) }
    }

    /**
     * The root route's status after the session is brought up with the tier [config] holds (su is
     * asked when it is on), and the checks the routes enable (as PackageListLoader kind 2 reads them).
     */
    override fun rootPermission(): Any? {
        session.options.rootTier = config.rootTier
        session.connect()
        return StatusResult(session.shell.status(), session.enabledCheckIds())
    }

    override fun reset() = session.reset()

    override fun close() = ScanSessions.release(session)
}
