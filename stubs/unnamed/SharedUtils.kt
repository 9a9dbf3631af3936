package unnamed

/** Stand-in for kotlinx.coroutines' withTimeoutOrNull under the name the files use. */
object SharedUtils {
    /** The holder's block run under a timeout of [timeMillis]; null when it runs out. */
    @JvmStatic
    suspend fun withTimeoutOrNull(timeMillis: Long, block: JobHolder): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block.run() }
}
