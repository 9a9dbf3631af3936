package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Stand-in for kotlin.time.Duration under its shrunk name. The compiled files hold a duration as
 * a Long; here that Long counts nanoseconds, Long.MAX_VALUE standing for an infinite duration.
 */
class s50 private constructor() {
    companion object {
        /** The companion object the compiled files touch before using a duration. */
        @JvmField
        val f: rs? = null

        @JvmStatic
        fun of(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds

        @JvmStatic
        fun toKotlin(duration: Long): kotlin.time.Duration = duration.toDuration(DurationUnit.NANOSECONDS)

        /** compareTo. */
        @JvmStatic
        fun c(first: Long, second: Long): Int = first.compareTo(second)

        @JvmStatic
        fun inWhole(duration: Long, unit: DurationUnit): Long = toKotlin(duration).toLong(unit)

        @JvmStatic
        fun text(duration: Long): String = toKotlin(duration).toString()
    }
}

/** The type of Duration's companion object under its shrunk name. */
class rs private constructor()
