package unnamed

/** Stand-in for Duration conversions under its shrunk name: d to a duration Long (see s50), h to text. */
object b10 {
    @JvmStatic
    fun d(duration: kotlin.time.Duration): Long = duration.inWholeNanoseconds

    @JvmStatic
    fun h(duration: Long): String = s50.text(duration)
}
