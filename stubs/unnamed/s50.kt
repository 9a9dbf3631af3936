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

        /** plus. */
        @JvmStatic
        fun f(first: kotlin.time.Duration, second: kotlin.time.Duration): kotlin.time.Duration = first + second

        /** inWholeMilliseconds. */
        @JvmStatic
        fun d(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds

        @JvmStatic
        fun text(duration: Long): String = toKotlin(duration).toString()
    }
}

/**
 * The type of Duration's companion object under its shrunk name. R8 merged other classes into it;
 * those are built with their kind (Prefs kind 22 holds kind 25 from Android P on, else 26).
 */
class rs private constructor() {
    @JvmField var kind: Byte = 0

    constructor(kind: Byte) : this() {
        this.kind = kind
    }
}
