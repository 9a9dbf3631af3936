package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * How often the scheduled scan runs: the JobScheduler [period] and its [flex] window. A run is
 * expected by period + flex + [gracePeriod] after the previous one; later counts as late.
 */
enum class Interval(val period: Duration, val flex: Duration) {
    OFF(Duration.ZERO, Duration.ZERO),
    DAILY(1.days, 2.hours),
    WEEKLY(7.days, 12.hours);

    /** The flex window under the name the preferences use. */
    val slack: Duration
        get() = flex

    companion object {
        val gracePeriod: Duration = 1.hours

        /** The grace period under the name the preferences use. */
        val MARGIN: Duration
            get() = gracePeriod

        /** The entries, as the compiled screen reads them. */
        @JvmField
        val j: j80<Interval> = j80(entries)
    }
}

/** The schedule interval under the name the preferences use. */
typealias ScheduleInterval = Interval
