package unnamed

import kotlin.time.TimeSource

/** Stand-in for ValueTimeMark.elapsedNow under its shrunk name. */
object es1 {
    @JvmStatic
    fun a(mark: TimeSource.Monotonic.ValueTimeMark): kotlin.time.Duration = mark.elapsedNow()
}
