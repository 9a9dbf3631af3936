package unnamed

/*
 * What a read of the device gave: a value, a reading this device or tier can't give (reported as
 * UNSUPPORTED) or a read that failed (reported as UNKNOWN), each with the EvidenceSource it was read
 * from. The files name this one family several ways (CheckResult/CheckSuccess/CheckError/CheckFailure,
 * ReadResult/ReadSuccess/ReadUnsupported/ReadFailure, QueryResult/QuerySuccess,
 * InstalledAppsResult/AppList/Unavailable/Failed, Reading). A value flows from a reader to a check
 * that may test it under another name, so the names form chains: AppList is a QuerySuccess, a
 * ReadSuccess and a CheckSuccess, and InstalledAppsResult is each of the base names.
 */

sealed interface CheckResult<out T> {
    /** Where the read came from (a ProbeLabel, the name most compiled callers hold it by). */
    fun source(): ProbeLabel

    fun getLabel(): ProbeLabel = ProbeLabel.of(source())

    /** The source under the name RootIntegrityCheck reads it by. */
    fun probe(): ProbeLabel = getLabel()

    /** The source under the name ShizukuPermissionCheck reads it by. */
    fun getSource(): EvidenceSource = source()

    /** The source under the name SecuritySettingsCheck reads it by. */
    fun getEvidence(): EvidenceSource = source()
}

sealed interface ReadResult<out T> : CheckResult<T>

sealed interface QueryResult<out T> : ReadResult<T>

sealed interface Reading<out T> : QueryResult<T>

sealed interface InstalledAppsResult<out T> : Reading<T>

open class CheckSuccess<out T>(@JvmField val value: T, source: EvidenceSource) : CheckResult<T> {
    /** Where the value was read, as the ProbeLabel most compiled callers hold it by. */
    @JvmField val source: ProbeLabel = ProbeLabel.of(source)
    @JvmField val origin: EvidenceSource = source
    @JvmField val detail: EvidenceSource = source
    @JvmField val info: EvidenceSource = source
    @JvmField val label: ProbeLabel = ProbeLabel.of(source)
    @JvmField val probe: ProbeLabel = label
    @JvmField val output: T = value
    @JvmField val content: T = value

    /** The value under the names the app-inventory checks read it by. */
    @JvmField val apps: T = value
    @JvmField val items: T = value
    @JvmField val raw: T = value
    @JvmField val note: EvidenceSource = source
    @JvmField val evidence: EvidenceSource = source

    override fun source() = source
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && value == (other as CheckSuccess<*>).value && source == other.source
    override fun hashCode() = (value?.hashCode() ?: 0) * 31 + source.hashCode()
    override fun toString() = "${javaClass.simpleName}(value=$value, source=$source)"
}

/** The success under the name AuditCheck tests for; every ReadSuccess is one. */
open class ReadValue<out T>(value: T, source: EvidenceSource) : CheckSuccess<T>(value, source), ReadResult<T>

open class ReadSuccess<out T>(value: T, source: EvidenceSource) : ReadValue<T>(value, source)

open class QuerySuccess<out T>(value: T, source: EvidenceSource) : ReadSuccess<T>(value, source), QueryResult<T>

open class AppList<out T>(value: T, source: EvidenceSource) : QuerySuccess<T>(value, source), InstalledAppsResult<T>

/** A reading this device or tier can't give. */
open class CheckError(source: EvidenceSource, @JvmField val reason: String) : CheckResult<Nothing> {
    @JvmField val source: ProbeLabel = ProbeLabel.of(source)
    constructor(reason: String, source: EvidenceSource) : this(source, reason)

    @JvmField val message: String = reason

    override fun source() = source
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && source == (other as CheckError).source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "${javaClass.simpleName}(source=$source, reason=$reason)"
}

open class ReadUnsupported(source: EvidenceSource, reason: String) : CheckError(source, reason), ReadResult<Nothing>

open class ReadUnavailable(source: EvidenceSource, reason: String) : ReadUnsupported(source, reason)

open class Unavailable(source: EvidenceSource, reason: String) : ReadUnavailable(source, reason), InstalledAppsResult<Nothing> {
    constructor(reason: String, source: EvidenceSource) : this(source, reason)
}

/** A read that failed. */
open class CheckFailure(source: EvidenceSource, @JvmField val reason: String) : CheckResult<Nothing> {
    @JvmField val source: ProbeLabel = ProbeLabel.of(source)
    constructor(reason: String, source: EvidenceSource) : this(source, reason)

    @JvmField val message: String = reason

    override fun source() = source
    override fun equals(other: Any?) =
        other != null && other.javaClass == javaClass && source == (other as CheckFailure).source && reason == other.reason
    override fun hashCode() = source.hashCode() * 31 + reason.hashCode()
    override fun toString() = "${javaClass.simpleName}(source=$source, reason=$reason)"
}

open class ReadFailure(source: EvidenceSource, reason: String) : CheckFailure(source, reason), ReadResult<Nothing>

open class ReadFailed(source: EvidenceSource, reason: String) : ReadFailure(source, reason)

open class Failed(source: EvidenceSource, reason: String) : ReadFailed(source, reason), InstalledAppsResult<Nothing> {
    constructor(reason: String, source: EvidenceSource) : this(source, reason)
}

/** The power-manager probe's results under the names it gives them. */
typealias ProbeSucceeded<T> = AppList<T>
typealias ProbeUnavailable = Unavailable
typealias ProbeFailed = Failed

/**
 * The permission-usage scan's results (PackageListLoader kind 7) under the names it gives them, at
 * the bottom of the chains: a ProbeSuccess is an AppList, a ProbeUnsupported an Unavailable
 * (UNSUPPORTED) and a ProbeError a Failed (UNKNOWN).
 */
class ProbeSuccess<out T>(value: T, source: EvidenceSource) : AppList<T>(value, source)

class ProbeUnsupported(source: EvidenceSource, reason: String) : Unavailable(source, reason)

class ProbeError(source: EvidenceSource, reason: String) : Failed(source, reason)

/**
 * The old UI's names (ComposeSupport's dumpsys read): PackageResult is a base name its three leaves share (kept out
 * of the sealed chain, so the `when`s over it stay exhaustive); the leaves sit under the bottom classes, built with
 * the reason or value first and the source (call) last.
 */
interface PackageResult<out T>

class SuccessResult<out T>(value: T, @JvmField val call: EvidenceSource) : AppList<T>(value, call), PackageResult<T>

class UnsupportedResult(reason: String, @JvmField val call: EvidenceSource) : Unavailable(call, reason), PackageResult<Nothing>

class ErrorResult(reason: String, @JvmField val call: EvidenceSource) : Failed(call, reason), PackageResult<Nothing>
