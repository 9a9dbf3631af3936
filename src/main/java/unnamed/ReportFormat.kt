package unnamed

/**
 * The formats a report is exported in: the document picker's MIME type and the file extension of
 * `droynis-report-<date>.<ext>`. [render] writes the report in the format's layout (ReportRenderer);
 * with hidePersonal the personal details are masked, and the muted checks are marked.
 */
enum class ReportFormat(@JvmField val mimeType: String, @JvmField val extension: String) {
    MARKDOWN("text/markdown", "md") {
        override fun render(report: ExportResult, hidePersonal: Boolean, muted: Set<String>): String =
            ReportRenderer.markdown(report, hidePersonal, muted)
    },
    JSON("application/json", "json") {
        override fun render(report: ExportResult, hidePersonal: Boolean, muted: Set<String>): String =
            ReportRenderer.json(report, hidePersonal, muted)
    };

    /** The full report, nothing masked. */
    fun render(report: ExportResult): String = render(report, false, emptySet())

    abstract fun render(report: ExportResult, hidePersonal: Boolean, muted: Set<String>): String
}

/** A finished scan as the report exports it: the scan's input and each check's outcome by check id. */
class ExportResult(@JvmField val context: ScanContext, @JvmField val outcomes: Map<String, CheckOutcome>)
