package unnamed

/** The evidence row under the name GooglePlayServicesCheck gives it. */
class DetailRow(
    label: String, value: String?, source: EvidenceSource?, note: String?, sensitive: Boolean,
    packageName: String?, marker: TrustState?, mask: Int,
) : Evidence(label, value, source, note, sensitive, packageName, marker, mask)
