package unnamed

import android.content.ActivityNotFoundException
import android.net.Uri
import io.github.torrenex.droynis.DroynisActivity
import io.github.torrenex.droynis.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.time.ZonedDateTime

/**
 * The scan-settings screen's last two sections, which no file of the tree holds (NameMap.k and NameMap.m hand on
 * here), and a saved report's card (Compare.bind, ScreenContentLambda kind 0):
 * - the report: export Markdown or JSON through DroynisActivity's document pickers, share and copy it
 *   (ActivityAction kinds 2 and 3), and the hide-personal switch;
 * - the history: save and name the last scan (the dialog of ComposeContent kind 0 and ScreenContentLambda kind 1),
 *   the saved reports (at most five) with compare, export as JSON (ShareAction kind 0), rename and delete, and the
 *   app's data exported to and imported from one JSON file (AppData), the import confirmed in a dialog that
 *   ShareAction kind 1 closes. The data launchers register from the composition, as
 *   rememberLauncherForActivityResult does.
 */
object ReportSections {
    /** The report section (ScanSettingsScreen kind 4): [hasReport] when a finished scan can be exported. */
    @JvmStatic
    fun report(hasReport: Boolean, hidePersonal: Boolean, owner: Any?, c: ComposeScope) {
        val activity = owner as DroynisActivity
        UiKit.column(c, fillWidth(), 8f, null, UiKit.Content { col ->
            title(col, string(col, R.string.report_section_title))
            note(col, string(col, if (hasReport) R.string.report_section_body else R.string.report_section_no_scan))
            UiKit.row(col, null, 8f, null, UiKit.Content { r ->
                UiKit.button(r, string(r, R.string.report_export_markdown),
                    UiKit.act { activity.exportReport(ReportFormat.MARKDOWN) }, hasReport, UiKit.TONAL)
                UiKit.button(r, string(r, R.string.report_export_json),
                    UiKit.act { activity.exportReport(ReportFormat.JSON) }, hasReport, UiKit.TONAL)
            })
            UiKit.row(col, null, 8f, null, UiKit.Content { r ->
                UiKit.button(r, string(r, R.string.menu_share_report), ActivityAction(0, activity, DroynisActivity::class.java,
                    "shareReport", "shareReport()V", 0, 2.toByte()), hasReport, UiKit.OUTLINED)
                UiKit.button(r, string(r, R.string.menu_copy_report), ActivityAction(0, activity, DroynisActivity::class.java,
                    "copyReport", "copyReport()V", 0, 3.toByte()), hasReport, UiKit.OUTLINED)
            })
            NameMap.n(string(col, R.string.menu_hide_personal), string(col, R.string.hide_personal_body), hidePersonal,
                Consumer1 { activity.setHidePersonal(it as Boolean); VoidResult.instance }, col, 0)
        })
    }

    /** The history section (ScanSettingsScreen's last kind). */
    @JvmStatic
    fun history(state: ResultContext, owner: Any?, c: ComposeScope) {
        val activity = owner as DroynisActivity
        val viewModel = activity.viewModel
        val report = state.report
        val saved: List<Candidate> = state.history?.baselines ?: emptyList()
        val saving = remember(c) { PointerUtils.mutableStateOf(false) }
        val name = remember(c) { PointerUtils.mutableStateOf("") }
        val selection = remember(c) { PointerUtils.mutableStateOf(null) }
        val renaming = remember(c) { PointerUtils.mutableStateOf(null) }
        val newName = remember(c) { PointerUtils.mutableStateOf("") }
        val comparing = remember(c) { PointerUtils.mutableStateOf(null) }
        val importing = remember(c) { PointerUtils.mutableStateOf(false) }
        val picked = remember(c) { PointerUtils.mutableStateOf(null) }
        val launchers = c.rememberedValue().let { held ->
            if (held is DataLaunchers && held.activity === activity) held
            else DataLaunchers(activity, importing, picked).also { c.updateRememberedValue(it) }
        }

        UiKit.column(c, fillWidth(), 8f, null, UiKit.Content { col ->
            title(col, string(col, R.string.history_title))
            note(col, string(col, R.string.history_body))
            if (state.historyFailed) note(col, string(col, R.string.history_failed))
            UiKit.button(col, string(col, R.string.menu_save_report), UiKit.act {
                name.setValue("")
                selection.setValue(null)
                saving.setValue(true)
            }, true, UiKit.TONAL)
            if (saved.isEmpty()) note(col, string(col, R.string.history_empty))
            for (candidate in saved.asReversed()) {
                val compare = UiKit.act {
                    report?.let { comparing.setValue(Compared(candidate, ReportHistory.compare(candidate.meta, it, state.highlightedIds), it)) }
                }
                val rename = UiKit.act { newName.setValue(candidate.name); renaming.setValue(candidate) }
                val delete = UiKit.act { delete(viewModel, candidate.id) }
                ScreenContentLambda(candidate, report != null, compare, ShareAction(activity, candidate, 0.toByte()), rename, delete, 0)
                    .invoke(col, 0)
            }
            title(col, string(col, R.string.data_title))
            note(col, string(col, R.string.data_body))
            UiKit.row(col, null, 8f, null, UiKit.Content { r ->
                UiKit.button(r, string(r, R.string.data_export), UiKit.act { launchers.export() }, true, UiKit.OUTLINED)
                UiKit.button(r, string(r, R.string.data_import), UiKit.act { launchers.import() }, true, UiKit.OUTLINED)
            })
        })

        if (saving.getValue() == true) {
            // With the history full, the report replaces the saved one picked in the dialog.
            val replaceable = if (saved.size >= PackageGroup.MAX_BASELINES) saved else emptyList()
            val replace = replaceable.firstOrNull { it.id == selection.getValue() }
            val close = UiKit.act { saving.setValue(false); selection.setValue(null) }
            val confirm = BinaryFunction { chosen, typed ->
                save(viewModel, typed as String, chosen as Candidate?)
                close.invoke()
            }
            UiKit.dialog(c, close, string(c, R.string.save_title), UiKit.Content { body ->
                ComposeContent(name, report != null, replaceable, selection).invoke(body, 0)
                UiKit.row(body, fillWidth(), 8f, null, UiKit.Content { r ->
                    UiKit.spacer(r, UiKit.weight(StrokeStyle.EMPTY, 1f, true))
                    UiKit.button(r, string(r, R.string.action_cancel), close, true, UiKit.TEXT)
                    ScreenContentLambda(report != null, replaceable, replace, confirm, name, string(r, R.string.save_confirm))
                        .invoke(r, 0)
                })
            }, null, null, null, null)
        }

        (renaming.getValue() as Candidate?)?.let { candidate ->
            val close = UiKit.act { renaming.setValue(null) }
            UiKit.dialog(c, close, string(c, R.string.rename_title), UiKit.Content { body ->
                UiKit.textField(body, newName.getValue() as String, Consumer1 { newName.setValue(it); VoidResult.instance },
                    fillWidth(), string(body, R.string.save_name), null)
            }, string(c, R.string.save_confirm), UiKit.act {
                rename(viewModel, candidate.id, newName.getValue() as String)
                renaming.setValue(null)
            }, string(c, R.string.action_cancel), close)
        }

        (comparing.getValue() as Compared?)?.let { shown ->
            val close = UiKit.act { comparing.setValue(null) }
            UiKit.dialog(c, close, ModifierUtils.V(R.string.compare_title, arrayOf(shown.candidate.name), c),
                UiKit.Content { body -> comparison(body, shown) }, string(c, R.string.action_close), close, null, null)
        }

        if (importing.getValue() == true) {
            val close = ShareAction(importing, picked, 1.toByte())
            UiKit.dialog(c, close, string(c, R.string.import_title), string(c, R.string.import_body),
                string(c, R.string.import_confirm), UiKit.act {
                    (picked.getValue() as Uri?)?.let { importData(viewModel, it) }
                    close.invoke()
                }, string(c, R.string.action_cancel), close)
        }
    }

    /** A saved report's card (Compare.bind): its name, when it ran and its score, and its four actions. */
    @JvmStatic
    fun savedReport(candidate: Candidate, canCompare: Boolean, compare: Action, export: Action, rename: Action, delete: Action,
        c: ComposeScope) {
        UiKit.card(c, fillWidth(), Colors.UNSPECIFIED, null, 12f, UiKit.Content { col ->
            UiKit.text(col, candidate.name, UiKit.type(col).titleSmall, Colors.UNSPECIFIED, null, 0)
            UiKit.text(col, candidate.detail, UiKit.type(col).bodySmall, UiKit.scheme(col).s, null, 0)
            UiKit.row(col, null, 4f, null, UiKit.Content { r ->
                UiKit.button(r, string(r, R.string.history_compare), compare, canCompare, UiKit.TEXT)
                UiKit.button(r, string(r, R.string.history_export), export, true, UiKit.TEXT)
            })
            UiKit.row(col, null, 4f, null, UiKit.Content { r ->
                UiKit.button(r, string(r, R.string.history_rename), rename, true, UiKit.TEXT)
                UiKit.button(r, string(r, R.string.history_delete), delete, true, UiKit.TEXT)
            })
        })
    }

    /** A comparison's lists, each check by id and title; "no changes" when all are empty. */
    private fun comparison(c: ComposeScope, shown: Compared) {
        val result = shown.result
        val groups = listOf(
            R.string.compare_new_issues to result.newIssues, R.string.compare_fixed to result.fixed,
            R.string.compare_less_severe to result.lessSevere, R.string.compare_not_run to result.couldNotVerify,
            R.string.compare_newly_checked to result.newlyChecked, R.string.compare_removed to result.removed,
        ).filter { it.second.isNotEmpty() }
        if (groups.isEmpty()) note(c, string(c, R.string.compare_no_changes))
        for ((label, ids) in groups) {
            UiKit.text(c, string(c, label), UiKit.type(c).titleSmall, Colors.UNSPECIFIED, null, 0)
            for (id in ids) {
                val title = shown.report.outcomes[id]?.check?.title
                note(c, if (title == null) id.toString() else "$id $title")
            }
        }
    }

    /** A saved report compared with the last scan, for the comparison dialog. */
    private class Compared(val candidate: Candidate, val result: ReportComparison, val report: ExportResult)

    // The history's operations, run in the view model's scope; file work on the IO dispatcher.

    /** Saves the last scan under [name], in place of [replace] if given (the save dialog's confirm). */
    @JvmStatic
    fun save(viewModel: Container, name: String, replace: Candidate?): Job? {
        val state = viewModel.current()
        val report = state.report ?: run { viewModel.showMessage(R.string.save_needs_scan); return null }
        val app = viewModel.application
        return launchIo(viewModel) {
            val score = computeScore(report.outcomes.values.toList(), state.highlightedIds).score
            ReportHistory.save(ReportHistoryStore.of(app), name, report, ReportHistory.appVersion(app), state.highlightedIds,
                state.hidePersonal, replace, score)
            R.string.save_done
        }
    }

    @JvmStatic
    fun rename(viewModel: Container, id: String, name: String): Job =
        launchIo(viewModel) { ReportHistory.rename(ReportHistoryStore.of(viewModel.application), id, name); null }

    @JvmStatic
    fun delete(viewModel: Container, id: String): Job =
        launchIo(viewModel) { ReportHistory.delete(ReportHistoryStore.of(viewModel.application), id); null }

    /** Writes the app's data (AppData) to the document the picker created. */
    @JvmStatic
    fun exportData(viewModel: Container, uri: Uri): Job =
        launchIo(viewModel) { ReportHistory.write(viewModel.application, uri, AppData.export(viewModel.preferences)); R.string.data_exported }

    /** Replaces the app's data with the picked document's, and the state's lists with the new ones. */
    @JvmStatic
    fun importData(viewModel: Container, uri: Uri): Job = launchIo(viewModel, R.string.data_import_failed) {
        val text = viewModel.application.contentResolver.openInputStream(uri)?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: throw IOException("No stream for $uri")
        val prefs = viewModel.preferences
        AppData.import(prefs, text)
        fun set(key: String) = LinkedHashSet(prefs.getStringSet(key, null) ?: emptySet())
        viewModel.setSelection(set("trusted_apps"))
        viewModel.updatePinned(set("pinned_apps"))
        viewModel.updateExcluded(set("excluded_apps"))
        viewModel.update { it.with(highlightedIds = set("muted_checks"), hidePersonal = prefs.getBoolean("hide_personal", false)) }
        R.string.data_imported
    }

    /** Runs [work] on the IO dispatcher; shows the message it returns, or [failure] when it throws IOException. */
    private fun launchIo(viewModel: Container, failure: Int = R.string.report_write_failed, work: suspend () -> Int?): Job =
        Scopes.viewModelScope(viewModel).launch {
            try {
                withContext(Dispatchers.IO) { work() }?.let { viewModel.showMessage(it) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (e !is IOException) throw e
                viewModel.showError(failure)
            }
        }

    /**
     * The app-data document pickers, registered once per activity from the composition: export creates
     * `droynis-data-<time>.json`; import opens a JSON document and asks to confirm ([importing], [picked]).
     */
    private class DataLaunchers(val activity: DroynisActivity, importing: MutableValue, picked: MutableValue) {
        private val exporter = activity.activityResultRegistry.register("droynis_data_export", MimeType("application/json"),
            h2 { uri -> if (uri != null) exportData(activity.viewModel, uri as Uri) })
        private val importer = activity.activityResultRegistry.register("droynis_data_import", OpenDocument(),
            h2 { uri -> if (uri != null) { picked.setValue(uri); importing.setValue(true) } })

        fun export() = launch {
            exporter.launch("droynis-data-" + ZonedDateTime.now().format(NotificationViewModel.REPORT_DATE_FORMAT) + ".json")
        }

        fun import() = launch { importer.launch(arrayOf("application/json", "text/plain", "application/octet-stream")) }

        private fun launch(block: () -> Unit) {
            try {
                block()
            } catch (e: ActivityNotFoundException) {
                activity.viewModel.showMessage(2131362152)
            }
        }
    }

    private fun remember(c: ComposeScope, init: () -> Any?): LazyValue = NodeUpdater.remember(c, init) as LazyValue

    private fun fillWidth() = SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY)

    private fun string(c: ComposeScope, id: Int): String = ModifierUtils.stringResource(id, c)

    private fun title(c: ComposeScope, text: String) = UiKit.text(c, text, UiKit.type(c).titleMedium, Colors.UNSPECIFIED, null, 0)

    private fun note(c: ComposeScope, text: String) = UiKit.text(c, text, UiKit.type(c).bodyMedium, UiKit.scheme(c).s, null, 0)
}
