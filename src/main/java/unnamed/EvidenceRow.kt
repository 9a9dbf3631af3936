package unnamed

/** The evidence row under the name AuditCheck builds it by (see [Evidence]). */
class EvidenceRow @JvmOverloads constructor(
    label: String, value: String?, source: EvidenceSource?, note: String? = null, sensitive: Boolean = false,
    packageName: String? = null, marker: TrustState? = null,
) : Evidence(label, value, source, note, sensitive, packageName, marker) {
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

    companion object {
        /** A copy with value, note, package and marker replaced where their bit (2, 8, 32, 64) is clear. */
        @JvmStatic
        fun copy(item: Evidence, value: String?, note: String?, packageName: String?, marker: TrustState?, mask: Int) =
            EvidenceRow(
                item.label, if (mask and 2 != 0) item.value else value, item.source,
                if (mask and 8 != 0) item.note else note, item.sensitive,
                if (mask and 32 != 0) item.packageName else packageName,
                if (mask and 64 != 0) item.marker else marker,
            )
    }
}
