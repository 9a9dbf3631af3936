/*
 * Builds both export layouts from one sorted row list: rows() redacts when asked, pairs each
 * outcome with its id and orders by category, then markdown() and json() each write the header
 * blocks and walk that list once. Severity comes from the outcome or else its check's default, and
 * the muted ids only add markers. Build fields and the current time are read at render time, so
 * two renders of one report differ in their timestamps.
 */
package unnamed

import android.os.Build
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The report's two layouts ([ReportFormat.MARKDOWN], [ReportFormat.JSON]): the device and the
 * scan's context, a count by status, then every check (id, title, category, severity, status,
 * summary, evidence, remediation) grouped by category in the scan's order. With [hidePersonal] the
 * outcomes go through [SensitiveDataRedactor] first, and the trusted apps are only counted.
 */
object ReportRenderer {
    /**
     * Headings for the Markdown category sections; a row whose category is null or has no entry
     * here is headed "Other".
     */
    private val CATEGORY_TITLES = mapOf(
        CheckCategory.DEVICE_INTEGRITY to "Device integrity",
        CheckCategory.ACCESS_CONTROL to "Access control",
        CheckCategory.NETWORK to "Network",
        CheckCategory.APPS to "Apps",
        CheckCategory.SUSPICIOUS_APPS to "Suspicious apps",
        CheckCategory.PRIVACY to "Privacy",
    )

    /** One finished check as the report lists it. */
    private class Row(val id: String, val outcome: CheckOutcome) {
        // Null when the outcome carries no check; the layouts then print an empty title, a "?"
        // category and no remediation.
        val check: CheckSpec? get() = outcome.check
        // The outcome's own severity overrides the check's default; it is null only when both are
        // missing, and then prints as "?" or JSON null.
        val severity: Severity? get() = outcome.severity ?: outcome.check?.severity
    }

    /**
     * The outcomes to show, by check id in the scan's order: with [hidePersonal] masked as
     * SensitiveDataRedactor masks them (the screens show the same). Every evidence row becomes a
     * [CheckItem] first, the row type the redactor reads.
     */
    @JvmStatic
    fun redacted(outcomes: Map<String, CheckOutcome>, hidePersonal: Boolean): LinkedHashMap<String, CheckOutcome> {
        // Keys and values are copied from the same map, so index i pairs a check id with its
        // outcome in the map's iteration order.
        val ids = ArrayList(outcomes.keys)
        val values = ArrayList(outcomes.values)
        // Pairing by index after redaction assumes redactAll returns one outcome per input in the
        // same order; without hidePersonal the original outcomes are used as they are.
        val shown = if (hidePersonal) SensitiveDataRedactor.redactAll(ArrayList(values.map(::withCheckItems))) else values
        val result = LinkedHashMap<String, CheckOutcome>()
        for (i in ids.indices) result[ids[i]] = shown[i] as CheckOutcome
        return result
    }

    private fun withCheckItems(outcome: CheckOutcome): CheckOutcome {
        if (outcome.evidence.all { it is CheckItem }) return outcome
        // Only Evidence rows that aren't already CheckItem are copied into CheckItem; any other
        // row is kept as it is.
        val rows = outcome.evidence.map { row ->
            if (row is Evidence && row !is CheckItem) CheckItem.copy(row, null, null, null, null, 2 or 8 or 32 or 64) else row
        }
        return CheckOutcome(outcome.status, outcome.summary, rows, outcome.escalation, outcome.check, outcome.severity, outcome.elapsed)
    }

    /**
     * The stable sort puts a row with no check or category last, as it gets Int.MAX_VALUE;
     * category ordinals 2, 0, 2 come out as 0, 2, 2, the two 2s in scan order.
     */
    private fun rows(report: ExportResult, hidePersonal: Boolean): List<Row> {
        val outcomes = redacted(report.outcomes, hidePersonal)
        val rows = outcomes.map { (id, outcome) -> Row(id, outcome) }
        // Grouped by category in the categories' order, the scan's order kept within each.
        return rows.sortedBy { it.check?.category?.ordinal ?: Int.MAX_VALUE }
    }

    /**
     * Sorted by name, so the listed order doesn't depend on the set's order; each capability must
     * be a PrivilegeMethod or the cast throws.
     */
    private fun privileges(context: ScanContext): List<String> =
        context.capabilities.value.map { (it as PrivilegeMethod).name }.sorted()

    /**
     * Every CheckStatus gets an entry, zero when no row has it, so the summary lookups never print
     * null.
     */
    private fun counts(rows: List<Row>): Map<CheckStatus, Int> =
        CheckStatus.values().associateWith { status -> rows.count { it.outcome.status == status } }

    /**
     * A missing or blank patch level becomes null, which drops it from the Android row and writes
     * JSON null.
     */
    private val securityPatch: String?
        get() = Build.VERSION.SECURITY_PATCH?.takeIf { it.isNotBlank() }

    /** The report as Markdown. */
    @JvmStatic
    @JvmOverloads
    fun markdown(report: ExportResult, hidePersonal: Boolean, muted: Set<String> = emptySet()): String {
        val context = report.context
        val rows = rows(report, hidePersonal)
        val out = StringBuilder()
        out.append("# Droynis security report\n\n")
        out.append("| | |\n|---|---|\n")
        // Escapes pipes in the value so it can't split the table cell; names are fixed strings
        // here and aren't escaped.
        fun cell(name: String, value: String) {
            out.append("| ").append(name).append(" | ").append(value.replace("|", "\\|")).append(" |\n")
        }
        cell("Scan started", context.startedAt.format(DateFormats.dateFormatter))
        cell("Report created", ZonedDateTime.now(context.startedAt.zone).format(DateFormats.dateFormatter))
        cell("Device", "${Build.MANUFACTURER} ${Build.MODEL}")
        // Release and API level, followed by the patch level only when securityPatch is present.
        cell("Android", "${Build.VERSION.RELEASE} (API ${context.sdkInt})" + (securityPatch?.let { ", security patch $it" } ?: ""))
        cell("Privileged access", privileges(context).joinToString(", ").ifEmpty { "none" })
        cell("Trusted apps", "${context.trustedApps.size}")
        cell("Personal info", if (hidePersonal) "hidden" else "shown")
        val counts = counts(rows)
        out.append("\n## Summary\n\n")
        out.append("${rows.size} checks: ${counts[CheckStatus.PASS]} passed, ${counts[CheckStatus.FAIL]} failed, ")
            .append("${counts[CheckStatus.UNKNOWN]} unknown, ${counts[CheckStatus.UNSUPPORTED]} unsupported.\n")
        val failing = rows.filter { it.outcome.status == CheckStatus.FAIL }
        if (failing.isNotEmpty()) {
            out.append("\nFailed:\n\n")
            // Higher severity ordinals first; a row with no severity counts as -1 and goes last,
            // and equal severities keep the category order.
            for (row in failing.sortedByDescending { it.severity?.ordinal ?: -1 }) {
                out.append("- ").append(row.id).append(' ').append(row.check?.title ?: "").append(" (")
                    .append(row.severity?.name ?: "?").append(if (row.id in muted) ", muted" else "").append(")\n")
            }
        }
        // category starts null, so the first flag forces a heading for the first row even when its
        // category is also null; after that a heading appears each time the category changes.
        var category: CheckCategory? = null
        var first = true
        for (row in rows) {
            val check = row.check
            if (first || check?.category != category) {
                category = check?.category
                first = false
                out.append("\n## ").append(category?.let { CATEGORY_TITLES[it] } ?: "Other").append('\n')
            }
            out.append("\n### ").append(row.id).append(' ').append(check?.title ?: "").append("\n\n")
            out.append("- Status: ").append(row.outcome.status.name).append(if (row.id in muted) " (muted)" else "").append('\n')
            out.append("- Severity: ").append(row.severity?.name ?: "?").append('\n')
            out.append("- Category: ").append(check?.category?.name ?: "?").append('\n')
            out.append("- Summary: ").append(indented(row.outcome.summary)).append('\n')
            // Only Evidence rows are listed; rows of other types in the evidence list are left out
            // of both layouts.
            val evidence = row.outcome.evidence.filterIsInstance<Evidence>()
            if (evidence.isNotEmpty()) {
                out.append("\nEvidence:\n\n")
                for (item in evidence) {
                    out.append("- ").append(item.label)
                    if (item.value != null) out.append(": ").append(indented(item.value))
                    if (item.note != null) out.append(" (").append(indented(item.note)).append(')')
                    if (item.source != null) out.append(" [").append(item.source.toString()).append(']')
                    out.append('\n')
                }
            }
            val remediation = check?.remediation
            // Remediation is printed for every status but PASS, so UNKNOWN and UNSUPPORTED checks
            // get it too.
            if (remediation != null && row.outcome.status != CheckStatus.PASS) {
                out.append("\nRemediation: ").append(indented(remediation.how)).append('\n')
                // The four-space indent makes the command a Markdown code block; the blank line
                // before it is needed for that.
                if (remediation.command != null) out.append("\n    ").append(remediation.command).append('\n')
                if (remediation.url != null) out.append("\nMore: ").append(remediation.url).append('\n')
            }
        }
        return out.toString()
    }

    /** Continuation lines stay inside their list item. */
    private fun indented(text: String): String = text.trimEnd().replace("\n", "\n  ")

    /** The report as JSON (schema "droynis-report", version 1). */
    @JvmStatic
    @JvmOverloads
    fun json(report: ExportResult, hidePersonal: Boolean, muted: Set<String> = emptySet()): String {
        val context = report.context
        val rows = rows(report, hidePersonal)
        val counts = counts(rows)
        // JSONObject.NULL keeps the key present with a null value; putting a plain null would
        // remove the key instead.
        val device = JSONObject().put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
            .put("release", Build.VERSION.RELEASE).put("sdkInt", context.sdkInt)
            .put("securityPatch", securityPatch ?: JSONObject.NULL)
        val scan = JSONObject().put("startedAt", context.startedAt.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            .put("privileges", JSONArray(privileges(context))).put("trustedApps", context.trustedApps.size)
            .put("personalInfoHidden", hidePersonal)
        val summary = JSONObject().put("total", rows.size)
        // One key per status, named by its lowercased name, so PASS becomes "pass" beside "total".
        for ((status, count) in counts) summary.put(status.name.lowercase(), count)
        val checks = JSONArray()
        for (row in rows) {
            val check = row.check
            val evidence = JSONArray()
            for (item in row.outcome.evidence.filterIsInstance<Evidence>()) {
                evidence.put(
                    JSONObject().put("label", item.label).put("value", item.value ?: JSONObject.NULL)
                        .put("note", item.note ?: JSONObject.NULL).put("source", item.source?.toString() ?: JSONObject.NULL)
                        .put("packageName", item.packageName ?: JSONObject.NULL)
                )
            }
            // Unlike the Markdown, remediation is written whatever the status and without the
            // highlight key; a check with none writes null.
            val remediation = check?.remediation?.let {
                JSONObject().put("how", it.how).put("actions", JSONArray(it.actions))
                    .put("command", it.command ?: JSONObject.NULL).put("url", it.url ?: JSONObject.NULL)
            }
            checks.put(
                JSONObject().put("id", row.id).put("title", check?.title ?: JSONObject.NULL)
                    .put("category", check?.category?.name ?: JSONObject.NULL)
                    .put("severity", row.severity?.name ?: JSONObject.NULL)
                    .put("status", row.outcome.status.name).put("muted", row.id in muted)
                    .put("summary", row.outcome.summary)
                    .put("elapsedMs", s50.inWhole(row.outcome.elapsed, kotlin.time.DurationUnit.MILLISECONDS))
                    .put("evidence", evidence).put("remediation", remediation ?: JSONObject.NULL)
            )
        }
        return JSONObject().put("schema", "droynis-report").put("schemaVersion", 1)
            .put("generatedAt", ZonedDateTime.now(context.startedAt.zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            .put("device", device).put("scan", scan).put("summary", summary).put("checks", checks)
            .toString(2) + "\n"
    }
}
