package unnamed

/** Suspending lambdas chosen by [kind], holding what they captured. */
class JobHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) {
    suspend fun run(): Any? = when (kind.toInt()) {
        // TetheringStateReader: the first tethering state the callback reports, read from [first].
        4 -> CheckSuccess((first as DeferredResult).await(), second as EvidenceSource)
        else -> throw IllegalArgumentException("JobHolder kind $kind")
    }
}
