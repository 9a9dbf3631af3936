package unnamed

import android.app.Application
import kotlinx.coroutines.flow.Flow

/**
 * The scan engine as the view model drives it: the session's input, its registered checks, a run of
 * them and the root route's status. EngineScanner (ScanEngine's session and command) is the real
 * one; [factory] makes the view model's.
 */
abstract class Scanner {
    /** The session's options; DroynisActivity sets rootTier here so the change applies at once. */
    @JvmField val config = ScanOptions()

    /** The scan input now (it may block: call it off the main thread), with [trusted] as the trusted apps. */
    abstract fun context(trusted: Set<String>): ScanContext

    /** The registered checks. */
    abstract fun checks(): List<ResultProducer>

    /** Runs [checks] and emits each finished check's outcome. */
    abstract fun scan(context: ScanContext, checks: List<ResultProducer>): Flow<CheckOutcome>

    /** The root route's status after asking for root, as the root tier reports it. */
    abstract fun rootPermission(): Any?

    /** Drops the data the last scan read. */
    abstract fun reset()

    abstract fun close()

    companion object {
        /** Makes the view model's scanner. */
        @JvmStatic
        var factory: (Application) -> Scanner = ::EngineScanner
    }
}

/** The scan options a session takes. */
class ScanOptions {
    @Volatile
    @JvmField
    var rootTier: Boolean = false
}
