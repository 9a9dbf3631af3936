package unnamed

/** Stand-in for a shrunk Duration helper: R gives the whole milliseconds of a duration Long (see s50). */
object mi {
    @JvmStatic
    fun R(duration: Long): Long = s50.inWhole(duration, kotlin.time.DurationUnit.MILLISECONDS)
}
