package unnamed

/**
 * A device read under the names the Kotlin checks and several readers use: a value
 * ([CheckSuccess]), a reading this device or tier can't give ([CheckError], reported as
 * UNSUPPORTED) or a read that failed ([CheckFailure], reported as UNKNOWN).
 */
sealed class CheckResult<out T> {
    abstract val source: EvidenceSource

    fun source(): EvidenceSource = source
}

class CheckSuccess<out T>(@JvmField val value: T, override val source: EvidenceSource) : CheckResult<T>() {
    override fun equals(other: Any?) = other is CheckSuccess<*> && value == other.value && source == other.source
    override fun hashCode() = (value?.hashCode() ?: 0) * 31 + source.hashCode()
    override fun toString() = "CheckSuccess(value=$value, source=$source)"
}

class CheckError(override val source: EvidenceSource, @JvmField val reason: String) : CheckResult<Nothing>() {
    override fun equals(other: Any?) = other is CheckError && source == other.source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "CheckError(source=$source, reason=$reason)"
}

class CheckFailure(override val source: EvidenceSource, @JvmField val reason: String) : CheckResult<Nothing>() {
    override fun equals(other: Any?) = other is CheckFailure && source == other.source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "CheckFailure(source=$source, reason=$reason)"
}
