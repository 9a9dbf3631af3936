@file:JvmName("ScheduledScans")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import io.github.torrenex.droynis.R
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.time.ZonedDateTime

/*
 * What the scheduled scan (ScheduleLoader.runScheduledScan) keeps and reports: the preferences it
 * reads, the score, the per-check record it diffs with the previous run, its result, the report it
 * archives.
 */

/** The "settings" preferences as the scheduled scan reads them. */
class AppPreferences(context: Context) {
    @JvmField val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val keys = Prefs(context, 27.toByte())

    /** The muted check ids (`muted_checks`). */
    fun mutedIssues(): Set<String> = keys.mutedChecks().mapTo(LinkedHashSet()) { it as String }
}

/** A finished check's status, as the scheduled scan's record keeps it. */
val CheckOutcome.findings: CheckStatus get() = status

/** The severity a finished check carries (its check's severity when the outcome has none). */
val CheckOutcome.rating: Severity get() = severity ?: check?.severity ?: Severity.INFO

/**
 * A scan's score: 0 to 100, or null when no check counts. A check counts when it gave a result
 * (PASS or FAIL), is not muted and its severity is above INFO (information only); it weighs its
 * severity's rank (NOTICE 1, WARNING 2, CRITICAL 3). The score is the passed share of the weight,
 * rounded down, so 100 means nothing that counts fails. [failing] lists the failed checks that are
 * not muted, whatever their severity.
 */
class ScoreSummary(@JvmField val score: Int?, @JvmField val failing: List<CheckOutcome>)

fun computeScore(results: List<CheckOutcome>, muted: Set<String>): ScoreSummary {
    var total = 0
    var passed = 0
    val failing = ArrayList<CheckOutcome>()
    for (result in results) {
        val id = result.check?.id ?: continue
        if (id in muted) continue
        if (result.status == CheckStatus.FAIL) failing.add(result)
        if (result.status != CheckStatus.PASS && result.status != CheckStatus.FAIL) continue
        val weight = result.rating.ordinal
        total += weight
        if (result.status == CheckStatus.PASS) passed += weight
    }
    return ScoreSummary(if (total == 0) null else passed * 100 / total, failing)
}

/** The scheduled scan's record: when it ran, its score and each check's status and severity by id. */
typealias ScanRecord = ScanResults

private const val LAST_RECORD = "schedule_last_record"
private val lastRecordLock = Any()

/** Keeps [record] as the last scheduled scan's record and returns the one it replaces, if any. */
fun replaceLastRecord(context: Context, record: ScanRecord): ScanRecord? {
    val prefs = context.applicationContext.getSharedPreferences("settings", Context.MODE_PRIVATE)
    synchronized(lastRecordLock) {
        val previous = prefs.getString(LAST_RECORD, null)?.let { ScanResults.parse(it) }
        prefs.edit().putString(LAST_RECORD, record.getScanResultsJson()).apply()
        return previous
    }
}

/**
 * What a scheduled scan gives back: its [score] (null when no check counts), the number of new
 * issues since the previous run, and whether archiving its report failed. NotificationScheduler
 * reads the same values as [ScheduleInfo] (hasError, entry, index).
 */
class ScheduledScanResult(@JvmField val score: Int?, @JvmField val newIssues: Int, @JvmField val archiveFailed: Boolean) {
    val hasError: Boolean get() = archiveFailed
    val entry: Int? get() = score
    val index: Int get() = newIssues

    override fun toString() = "ScheduledScanResult(score=$score, newIssues=$newIssues, archiveFailed=$archiveFailed)"
}

/** The scheduled scan's result under the name NotificationScheduler reads it by. */
typealias ScheduleInfo = ScheduledScanResult

/** The in-app message for a scheduled scan run from the settings screen: its score and new issues. */
fun Container.formatMessage(score: Int?, newIssues: Int): String? =
    application.getString(
        R.string.scheduled_scan_message, score?.toString() ?: "–",
        application.resources.getQuantityString(R.plurals.scheduled_scan_new_issues, newIssues, newIssues),
    )

/**
 * Report archives on the device: each is a folder of the app's files that keeps the newest
 * [KEEP] reports, `droynis-report-<time>.md`, while its switch is on.
 */
class ScanArchives private constructor(private val folder: String, private val isOn: (Context) -> Boolean) {
    /** The archived reports, newest first. */
    fun list(context: Context): List<File> =
        (File(context.filesDir, folder).listFiles { file -> file.name.endsWith(".md") } ?: emptyArray())
            .sortedByDescending { it.name }

    /**
     * Writes one report through [write] while the archive is on; returns the file, or null when
     * the archive is off. The file appears only once it is complete. IOException when it cannot
     * be written.
     */
    fun save(context: Context, write: (OutputStream) -> Unit): File? {
        if (!isOn(context)) return null
        val dir = File(context.filesDir, folder)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        val name = "droynis-report-" + ZonedDateTime.now().format(NotificationViewModel.REPORT_DATE_FORMAT)
        var file = File(dir, "$name.md")
        var n = 2
        while (file.exists()) file = File(dir, "$name-${n++}.md")
        val partial = File(dir, file.name + ".part")
        try {
            partial.outputStream().use(write)
            if (!partial.renameTo(file)) throw IOException("Cannot write $file")
        } finally {
            partial.delete()
        }
        for (old in list(context).drop(KEEP)) old.delete()
        return file
    }

    companion object {
        /** The most reports an archive keeps. */
        const val KEEP = 10

        /** The scheduled scans' reports, kept while the history's "archive scheduled scans" is on. */
        @JvmField
        val scheduled = ScanArchives("scheduled-reports") { ReportHistoryStore.of(it).read().archiveScheduled }
    }
}

/**
 * Writes a scheduled scan's report to [output]: the app's Markdown report (ReportRenderer) of
 * [results] on [config], masked when hide personal info is on, with the muted checks marked.
 */
@Suppress("UNUSED_PARAMETER")
fun writeScanReport(
    output: OutputStream, preferences: AppPreferences, config: ScanContext, context: Context,
    results: List<CheckOutcome>, summary: ScoreSummary, session: Any?,
) {
    val outcomes = LinkedHashMap<String, CheckOutcome>()
    for (result in results) outcomes[result.check!!.id] = result
    val text = ReportFormat.MARKDOWN.render(
        ExportResult(config, outcomes), preferences.prefs.getBoolean("hide_personal", false), preferences.mutedIssues(),
    )
    output.write(text.toByteArray(Charsets.UTF_8))
}
