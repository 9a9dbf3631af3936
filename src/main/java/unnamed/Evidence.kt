package unnamed

/** Where a piece of evidence was read, and the privileged method that read it, if any. */
open class EvidenceSource(
    @JvmField val label: String,
    @JvmField val via: PrivilegeMethod? = null,
) {
    /** Kept for readers that name the source's error; a source itself carries none. */
    @JvmField val error: String? = null

    /** [via] under the name SettingsAuditCheck reads it by. */
    @JvmField val detail: PrivilegeMethod? = via

    override fun equals(other: Any?) =
        other is EvidenceSource && label == other.label && via == other.via

    override fun hashCode() = label.hashCode() * 31 + (via?.hashCode() ?: 0)

    override fun toString() = if (via == null) label else "$label (via ${via.name})"
}

/** The same source under the name the platform readers use. */
class ProbeLabel(label: String, via: PrivilegeMethod?) : EvidenceSource(label, via) {
    companion object {
        /** [source] under this name, for the readers that hold a source as a ProbeLabel. */
        @JvmStatic
        fun of(source: EvidenceSource): ProbeLabel = source as? ProbeLabel ?: ProbeLabel(source.label, source.via)
    }
}

/** The same source under the name AuditCheck uses. */
class SourceInfo(label: String, via: PrivilegeMethod?) : EvidenceSource(label, via) {
    /** The label under the name the results list reads (what a check reads from). */
    @JvmField val name: String = label
}

/** The same source under the name the power-manager probe uses. */
class ProbeInfo(label: String, via: PrivilegeMethod?) : EvidenceSource(label, via)

/** The same source under the name the permission-usage scan uses (PackageListLoader kind 7). */
class ProbeSource(label: String, via: PrivilegeMethod?) : EvidenceSource(label, via)

/**
 * One row of evidence behind a check's outcome: what was read ([label] and [value]), where, a note,
 * whether it is personal ([sensitive]), the app it is about and how the user's trust counts it.
 */
open class Evidence(
    @JvmField val label: String,
    @JvmField val value: String?,
    @JvmField val source: EvidenceSource?,
    @JvmField val note: String? = null,
    @JvmField val sensitive: Boolean = false,
    @JvmField val packageName: String? = null,
    @JvmField val marker: TrustState? = null,
) {
    /** The compiled callers' constructor: each set bit of [mask] takes that parameter's default. */
    constructor(
        label: String, value: String?, source: EvidenceSource?, note: String?, sensitive: Boolean,
        packageName: String?, marker: TrustState?, mask: Int,
    ) : this(
        label, value, source,
        if (mask and 8 != 0) null else note,
        if (mask and 16 != 0) false else sensitive,
        if (mask and 32 != 0) null else packageName,
        if (mask and 64 != 0) null else marker,
    )

    @JvmField val title: String? = value
    @JvmField val detail: String? = note
    @JvmField val a: String = label
    @JvmField val b: String? = value
    @JvmField val c: EvidenceSource? = source
    @JvmField val d: String? = note

    override fun equals(other: Any?) = other is Evidence && label == other.label && value == other.value &&
        source == other.source && note == other.note && sensitive == other.sensitive &&
        packageName == other.packageName && marker == other.marker

    override fun hashCode() = listOf(label, value, source, note, sensitive, packageName, marker).hashCode()

    override fun toString() = "Evidence(label=$label, value=$value, source=$source, note=$note, " +
        "sensitive=$sensitive, packageName=$packageName, marker=$marker)"

    companion object {
        /** A copy with [value] (mask bit 2) and [note] (mask bit 8) replaced where their bit is clear. */
        @JvmStatic
        fun copy(item: Evidence, value: String?, note: String?, mask: Int): Evidence = CheckItem(
            item.label, if (mask and 2 != 0) item.value else value, item.source,
            if (mask and 8 != 0) item.note else note, item.sensitive, item.packageName, item.marker,
        )

        /** One row for a settings read: the value shown through [format], or why it could not be read. */
        @JvmStatic
        fun forSetting(result: InstalledAppsResult<*>, key: String, format: xc0): Evidence =
            HctSolver.toCheckItem(result, key, format)
    }
}

/** The evidence row under the name most checks use. */
class CheckItem @JvmOverloads constructor(
    label: String, value: String?, source: EvidenceSource?, note: String? = null, sensitive: Boolean = false,
    packageName: String? = null, marker: TrustState? = null,
) : Evidence(label, value, source, note, sensitive, packageName, marker) {
    constructor(
        label: String, value: String?, source: EvidenceSource?, note: String?, sensitive: Boolean,
        packageName: String?, marker: TrustState?, mask: Int,
    ) : this(
        label, value, source,
        if (mask and 8 != 0) null else note,
        if (mask and 16 != 0) false else sensitive,
        if (mask and 32 != 0) null else packageName,
        if (mask and 64 != 0) null else marker,
    )

    companion object {
        /** A copy with value, note, package and marker replaced where their bit (2, 8, 32, 64) is clear. */
        @JvmStatic
        fun copy(item: Evidence, value: String?, note: String?, packageName: String?, marker: TrustState?, mask: Int) =
            CheckItem(
                item.label, if (mask and 2 != 0) item.value else value, item.source,
                if (mask and 8 != 0) item.note else note, item.sensitive,
                if (mask and 32 != 0) item.packageName else packageName,
                if (mask and 64 != 0) item.marker else marker,
            )

        /** The same copy under the name RootIntegrityCheck calls it by. */
        @JvmStatic
        fun copyWith(item: Evidence, value: String?, note: String?, packageName: String?, marker: TrustState?, mask: Int) =
            copy(item, value, note, packageName, marker, mask)
    }
}
