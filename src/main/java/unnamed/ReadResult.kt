package unnamed

/**
 * What a read of the device gave: a value ([AppList]), a reading this device or tier can't give
 * ([Unavailable], reported as UNSUPPORTED) or a read that failed ([Failed], reported as UNKNOWN).
 * Each carries the [EvidenceSource] it was read from.
 */
sealed class Reading<out T> {
    abstract fun source(): EvidenceSource
}

/** The same result under the name most checks use. */
sealed class InstalledAppsResult<out T> : Reading<T>()

class AppList<out T>(@JvmField val value: T, @JvmField val source: EvidenceSource) : InstalledAppsResult<T>() {
    @JvmField val info: EvidenceSource = source
    override fun source() = source
    override fun equals(other: Any?) = other is AppList<*> && value == other.value && source == other.source
    override fun hashCode() = (value?.hashCode() ?: 0) * 31 + source.hashCode()
    override fun toString() = "AppList(value=$value, source=$source)"
}

class Unavailable(@JvmField val source: EvidenceSource, @JvmField val reason: String) : InstalledAppsResult<Nothing>() {
    @JvmField val message: String = reason
    constructor(reason: String, source: EvidenceSource) : this(source, reason)
    override fun source() = source
    override fun equals(other: Any?) = other is Unavailable && source == other.source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "Unavailable(source=$source, reason=$reason)"
}

class Failed(@JvmField val source: EvidenceSource, @JvmField val reason: String) : InstalledAppsResult<Nothing>() {
    @JvmField val message: String = reason
    constructor(reason: String, source: EvidenceSource) : this(source, reason)
    override fun source() = source
    override fun equals(other: Any?) = other is Failed && source == other.source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "Failed(source=$source, reason=$reason)"
}
