/*
 * Runs two real checks, RestartTimeCheck and AdbAuthorizationTimeoutCheck, against one fixed
 * ScanContext and packs their outcomes into an ExportResult. That result then goes to every
 * ReportFormat export, the five-slot baseline history and its comparison. scan advances the shadow
 * clock, and the advance adds up within a test, so a later scan sees a longer uptime. The last
 * test round-trips the trusted and muted preference sets through AppData.
 */
package unnamed

import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration
import java.time.ZonedDateTime

/** The report, its exports and the history, from outcomes of real checks. */
@RunWith(RobolectricTestRunner::class)
class ReportHistoryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * DUMP is the only capability granted; both checks run against this same context.
     */
    private val context = ScanContext(
        ZonedDateTime.now(), 35, Capabilities(setOf(PrivilegeMethod.DUMP)), app.packageName, 10000, setOf("com.example.trusted"),
    )

    /**
     * Runs the check's suspend outcomeFor to completion, then adds the check's scope and severity
     * and a fixed 0L last field.
     */
    private fun finished(check: ResultProducer): CheckOutcome {
        val outcome = runBlocking { check.outcomeFor(context) }
        return CheckOutcome(check.scope, outcome.status, check.scope.severity, outcome.summary, outcome.evidence, 0L)
    }

    /** A scan of the restart-time check (restarted [days] ago) and the adb timeout check (set to [adbTimeout]). */
    private fun scan(days: Long, adbTimeout: String): ExportResult {
        // The advance adds to earlier ones in the same test: scan(2, …) and then scan(6, …) leave
        // the clock 8 days ahead.
        ShadowSystemClock.advanceBy(Duration.ofDays(days))
        // The adb timeout check reads this global setting; the exports test stores an
        // address-shaped value in it.
        Settings.Global.putString(app.contentResolver, "adb_allowed_connection_time", adbTimeout)
        val settings = GlobalSettings(Prefs(app.contentResolver, 3.toByte()), PropertyRule(ShizukuShell(app), RootShellHost(app), 5.toByte()))
        // A LinkedHashMap keeps the checks in listed order, keyed by scope id.
        val outcomes = LinkedHashMap<String, CheckOutcome>()
        for (check in listOf(RestartTimeCheck(), AdbAuthorizationTimeoutCheck(settings))) {
            outcomes[check.scope.id] = finished(check)
        }
        return ExportResult(context, outcomes)
    }

    /**
     * Job completion depends on the main looper, so it is idled until the job finishes; there is
     * no timeout.
     */
    private fun awaitIdle(job: Job) {
        while (!job.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    @Test
    fun exportsWriteTheScanAndHidePersonalMasksAddresses() {
        // After 8 days the restart-time check fails, and the address-shaped setting shows up in
        // every export.
        val report = scan(8, "10.0.0.5")
        val vm = NotificationViewModel(app)
        vm.update { it.with(report = report) }
        // Writes every format to its own cache file and waits for each write job before reading it
        // back.
        val written = ReportFormat.values().associateWith { format ->
            val file = File(app.cacheDir, "droynis-report.${format.extension}")
            awaitIdle(vm.writeReport(Uri.fromFile(file), format))
            file.readText()
        }
        val markdown = written.getValue(ReportFormat.MARKDOWN)
        for ((id, outcome) in report.outcomes) {
            // Each check must have a "### <id> <title>" heading followed by its status line.
            assertTrue(markdown, markdown.contains("### $id ${outcome.check!!.title}\n\n- Status: ${outcome.status}"))
        }
        val checks = JSONObject(written.getValue(ReportFormat.JSON)).getJSONArray("checks")
        // Builds id → status from the JSON checks array so it can be compared with the outcomes
        // map.
        val byId = (0 until checks.length()).associate { checks.getJSONObject(it).let { c -> c.getString("id") to c.getString("status") } }
        assertEquals(report.outcomes.mapValues { it.value.status.name }, byId)
        for (text in written.values) assertTrue(text.contains("10.0.0.5"))

        // Once hidePersonal is on, every format must drop the value and show "[hidden]".
        vm.update { it.with(hidePersonal = true) }
        for (format in ReportFormat.values()) {
            val text = vm.buildReport(format)!!
            assertFalse(text, text.contains("10.0.0.5"))
            assertTrue(text.contains("[hidden]"))
        }
    }

    @Test
    fun baselinesKeepTheNewestFiveAndCompareWithAScan() = runBlocking {
        val store = ReportHistoryStore(app)
        // Two days: the restart-time check passes.
        val passing = scan(2, "0")
        // Six more days makes 8 days, so the restart-time check fails and INTG-1080 becomes the
        // one new issue.
        val failing = scan(6, "0")
        // Six saves with padded names: the names are stored trimmed, and the oldest is dropped to
        // keep five, leaving Scan 2 to Scan 6.
        for (i in 1..6) ReportHistory.save(store, " Scan $i ", passing, "1.3.0", emptySet(), false)
        val saved = store.read().baselines
        assertEquals((2..6).map { "Scan $it" }, saved.map { it.name })
        // The store's state flow must hold the same baselines that read() returns.
        assertEquals(saved, (ReportHistoryStore.state.value as PackageGroup).baselines)

        // Compared with the newest baseline, where everything passed.
        val comparison = ReportHistory.compare(saved.last().meta, failing, emptySet())
        assertEquals(listOf("INTG-1080"), comparison.newIssues)
        assertTrue(comparison.fixed.isEmpty())
        // diffRecords over the saved results must find the same new issues as compare.
        assertEquals(comparison.newIssues, diffRecords(saved.last().meta.results, ScanResults.of(failing, null), emptySet()).newIssues)

        // The saved report exported as ActivityResultHandler (kind 0) launches it.
        val file = File(app.cacheDir, "saved.json")
        val vm = NotificationViewModel(app)
        awaitIdle(of.G(n52.o(vm), qx.g, ExportCoroutine(vm, Uri.fromFile(file), saved.last().id, null), 2))
        val checks = JSONObject(file.readText()).getJSONArray("checks")
        // The exported file lists one entry for each outcome in the saved scan.
        assertEquals(passing.outcomes.size, checks.length())
    }

    @Test
    fun exportedDataRestoresTrustedAndMutedLists() {
        val prefs = app.getSharedPreferences("settings", 0)
        prefs.edit().putStringSet("trusted_apps", setOf("com.example.a", "com.example.b"))
            .putStringSet("muted_checks", setOf("ACCS-2013")).commit()
        val exported = AppData.export(prefs)
        // Clearing the preferences first shows that the sets come from the import, not from what
        // was left over.
        prefs.edit().clear().commit()
        AppData.import(prefs, exported)
        assertEquals(setOf("com.example.a", "com.example.b"), prefs.getStringSet("trusted_apps", null))
        assertEquals(setOf("ACCS-2013"), prefs.getStringSet("muted_checks", null))
    }
}
