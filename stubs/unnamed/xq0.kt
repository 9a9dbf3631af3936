package unnamed

import kotlin.time.TimeSource

/** Stand-in for kotlin's monotonic TimeSource under its shrunk name: a marks now. */
object xq0 {
    @JvmStatic
    fun a(): TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
}
