package unnamed

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import io.github.torrenex.droynis.DroynisActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** The settings page's report and history sections (NameMap.k and NameMap.m, ScanSettingsScreen kinds 4 and 5), used by clicks on DroynisActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReportSectionsTest {
    private val engine = Scanner.factory

    @After
    fun restore() {
        Scanner.factory = engine
        NotificationViewModelTest.closeSharedSession()
    }

    /**
     * DroynisActivity after a scan of the restart-time check, showing the settings page's report and history sections
     * in a lazy list, as ScanSettingsScreen kinds 4 and 5 call them.
     */
    private fun sections(): Pair<DroynisActivity, ComposeView> {
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        Scanner.factory = { NotificationViewModelTest.DirectScanner(RestartTimeCheck()) }
        val activity = Robolectric.buildActivity(DroynisActivity::class.java).setup().get()
        val vm = activity.viewModel
        NotificationViewModelTest.scanned(vm, false)
        val view = ComposeView(activity)
        view.setParentCompositionContext(null)
        view.setContent(ComposableLambda(1, true, UiKit.Content { c ->
            val state = FlowStates.collectAsState(vm.uiState, vm.current(), c).getValue() as ResultContext
            UiKit.lazyColumn(c, null, 16f, 16f, UiKit.Content { list ->
                NameMap.k(state.d != null, state.o, activity, list, 0)
                NameMap.m(state, activity, list, 8)
            })
        }))
        activity.setContentView(view, MatchParentLayout.PARAMS)
        ShadowLooper.idleMainLooper()
        return activity to view
    }

    private fun click(view: ComposeView, text: String) {
        view.click(view.findNodeWithText(text) ?: throw AssertionError("no \"$text\" in ${view.texts()}"))
        ShadowLooper.idleMainLooper()
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(condition())
    }

    private fun saved(): List<String> = ((ReportHistoryStore.state.value as PackageGroup?)?.baselines ?: emptyList()).map { it.name }

    /** The picker's answer to the last document request: a file in the cache. */
    private fun answer(activity: DroynisActivity, action: String, file: File): Intent {
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(action, started.action)
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started
    }

    /** Export Markdown writes the scan to the picked `droynis-report-<time>.md`; copy puts the report on the clipboard; the switch hides personal info. */
    @Test
    fun reportIsExportedCopiedAndPersonalInfoHidden() {
        val (activity, view) = sections()
        click(view, "Export Markdown")
        val file = File(activity.cacheDir, "report.md")
        val started = answer(activity, Intent.ACTION_CREATE_DOCUMENT, file)
        assertTrue(started.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("droynis-report-.*\\.md")))
        until { file.exists() && file.readText().contains("### INTG-1080") }

        click(view, "Copy report")
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(activity.viewModel.buildReport(ReportFormat.MARKDOWN), clip.getItemAt(0).text.toString())

        click(view, "Hide personal info")
        assertTrue(activity.viewModel.current().hidePersonal)
    }

    /**
     * Saving under a name lists the report, which exports as JSON; compared with a scan where the check fails, it
     * shows that check as new; deleted, it leaves the history.
     */
    @Test
    fun namedReportIsSavedAndComparedWithALaterScan() {
        val (activity, view) = sections()
        click(view, "Save report…")
        view.setText(view.findTextField()!!, "Before update")
        ShadowLooper.idleMainLooper()
        click(view, "Save")
        until { saved() == listOf("Before update") && view.texts().contains("Before update") }
        // Its JSON export goes to the file picked for `droynis-<name>-<time>.json`.
        click(view, "Export")
        val file = File(activity.cacheDir, "saved.json")
        val started = answer(activity, Intent.ACTION_CREATE_DOCUMENT, file)
        assertTrue(started.getStringExtra(Intent.EXTRA_TITLE)!!.startsWith("droynis-Before-update-"))
        until { file.exists() && file.readText().contains("INTG-1080") }

        val vm = activity.viewModel
        vm.update { state ->
            val report = state.report!!
            val failed = report.outcomes.mapValues { (_, o) -> CheckOutcome(o.check!!, CheckStatus.FAIL, o.severity!!, "failed", emptyList<Any>(), 0L) }
            state.with(report = ExportResult(report.context, failed))
        }
        ShadowLooper.idleMainLooper()
        click(view, "Compare")
        val texts = view.texts()
        assertTrue(texts.toString(), texts.contains("New issues") && texts.any { it.startsWith("INTG-1080 ") })
        click(view, "OK")
        click(view, "Delete")
        until { saved().isEmpty() }
    }

    /** With five saved reports the save dialog replaces the one picked, so the history keeps five. */
    @Test
    fun fullHistoryReplacesThePickedReport() {
        val (activity, view) = sections()
        val report = activity.viewModel.current().report!!
        runBlocking {
            for (i in 1..5) ReportHistory.save(ReportHistoryStore.of(activity), "Scan $i", report, "1.3.0", emptySet(), false)
        }
        ShadowLooper.idleMainLooper()
        click(view, "Save report…")
        assertTrue(view.texts().contains("The history is full. Replace:"))
        view.setText(view.findTextField()!!, "Weekly")
        ShadowLooper.idleMainLooper()
        // The save dialog is drawn over the section: its rows are the last with these names.
        view.click(view.semantics().last { "Scan 3" in it.texts })
        ShadowLooper.idleMainLooper()
        click(view, "Save")
        until { saved() == listOf("Scan 1", "Scan 2", "Scan 4", "Scan 5", "Weekly") }
    }

    /** The app's data exported to a file and imported again restores the trusted and muted lists. */
    @Test
    fun exportedDataImportsBackTheTrustedAndMutedLists() {
        val (activity, view) = sections()
        val vm = activity.viewModel
        vm.setTrusted("com.example.trusted", true)
        vm.setMuted("INTG-1080", true)
        click(view, "Export data")
        val file = File(activity.cacheDir, "data.json")
        answer(activity, Intent.ACTION_CREATE_DOCUMENT, file)
        until { file.exists() && file.readText().contains("com.example.trusted") }

        vm.untrustAll()
        vm.setMuted("INTG-1080", false)
        click(view, "Import data")
        answer(activity, Intent.ACTION_OPEN_DOCUMENT, file)
        ShadowLooper.idleMainLooper()
        click(view, "Import")
        // The import sets the lists one after another, the muted ids last.
        until { vm.current().highlightedIds == setOf("INTG-1080") }
        assertEquals(setOf("com.example.trusted"), vm.current().trustedIds)
        assertEquals(setOf("com.example.trusted"), vm.preferences.getStringSet("trusted_apps", null))
    }
}
