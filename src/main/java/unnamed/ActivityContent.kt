/*
 * Composes the activity's whole UI. invoke checks that it was built as kind 11, picks night mode
 * from the configuration and wraps mainScreen in AppTheme. mainScreen collects the view model's
 * state and messages and keeps navigation in remembered mutable values. From those it derives the
 * back action, the title and the body, and screenBody draws the settings page. Menu items and
 * dialog buttons only write those values or call the activity, and the changed values redraw the
 * screen on the next composition.
 */
package unnamed

import android.content.res.Configuration
import io.github.torrenex.droynis.DroynisActivity
import io.github.torrenex.droynis.R
import unnamed.NodeUpdater.remember

/**
 * DroynisActivity's root content (kind 11): the app theme around the main screen. The main screen keeps its
 * destination in selectedState (a SettingsItem: a check, a category, the trusted apps or about; none is the
 * results list) or in screenState (the settings page: schedule, access tiers, report and history), shows the top bar (back, the
 * destination's title, scan, the menu), SettingsScreenContent's body for the destination, the dialog that
 * dialogState asks for, what's new, and the view model's messages.
 */
class ActivityContent(private val activity: DroynisActivity, private val kind: Byte) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any other kind throws IllegalStateException.
        check(kind.toInt() == 11) { "ActivityContent kind $kind" }
        // Only the night bits of uiMode are compared, so the theme follows the system dark setting
        // at composition time.
        val night = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
        // $default bit 1: the seed colour takes its default.
        AppThemeDefaults.AppTheme(night, null, object : ThemeContent {
            override fun invoke(first: Any?, second: Any?): Any? {
                mainScreen(first as ComposeScope)
                return VoidResult.instance
            }
        }, first as ComposeScope, 0, 2)
        return VoidResult.instance
    }

    private fun mainScreen(c: ComposeScope) {
        val viewModel = activity.viewModel
        // current() is the initial value, so the first frame already has a state before the flow
        // emits.
        val state = FlowStates.collectAsState(viewModel.uiState, viewModel.current(), c).getValue() as ResultContext
        val message = FlowStates.collectMessages(viewModel.messages.flow, 4000L, c).getValue() as String?
        val items = remember(c) { ArrayList<Any?>(viewModel.scanner.checks().map { it.scope }) } as ArrayList<*>
        val selectedState = remember(c) { PointerUtils.mutableStateOf(null) } as MutableValue
        val screenState = remember(c) { PointerUtils.mutableStateOf(null) } as MutableValue
        val dialogState = remember(c) { PointerUtils.mutableStateOf(null) } as MutableValue
        val menuOpen = remember(c) { PointerUtils.mutableStateOf(false) } as MutableValue
        // remember matches values by call order, so these eleven slots and their order must stay
        // the same on every composition.
        val others = Array(11) { remember(c) { PointerUtils.mutableStateOf(null) } as MutableValue }
        val onAction = remember(c) {
            // Choosing a check from the body makes that check the selected destination.
            BinaryFunction { check, _ -> selectedState.setValue(SettingsItem(check)); VoidResult.instance }
        } as BinaryFunction
        val sectionRenderer = remember(c) {
            object : ActionCallback {
                override fun invoke(): Any? = VoidResult.instance
                override fun render(title: String, content: ComposableLambda, composer: ComposeScope, changed: Int) =
                    CategorySectionHeader.render(title, content, composer)
            }
        } as ActionCallback

        // An open settings screen takes precedence over the selected destination, and no selection
        // means the results list.
        val screen = screenState.getValue() as Screen?
        val destination = (selectedState.getValue() as SettingsItem?)?.destination ?: AppDefaults.RESULTS
        // Back clears the innermost layer first: the settings screen if one is open, otherwise the
        // selection. On the results list there is no back button.
        val back: Action? = when {
            screen != null -> UiKit.act { screenState.setValue(null) }
            destination != AppDefaults.RESULTS -> UiKit.act { selectedState.setValue(null) }
            else -> null
        }
        UiKit.column(c, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 0f, null, UiKit.Content { col ->
            UiKit.topBar(col, title(col, screen, destination),
                back?.let { UiKit.Content { r -> UiKit.button(r, string(r, R.string.action_back), it, true, UiKit.TEXT) } },
                UiKit.Content { r ->
                    UiKit.button(r, string(r, R.string.action_scan), UiKit.act { activity.startScan() }, !state.refreshing, UiKit.TEXT)
                    UiKit.button(r, string(r, R.string.action_more), UiKit.act { menuOpen.setValue(true) }, true, UiKit.TEXT)
                })
            UiKit.box(col, UiKit.weight(StrokeStyle.EMPTY, 1f, true), null, UiKit.Content { body ->
                if (screen != null) {
                    screenBody(body, screen, state)
                } else {
                    // With hide personal on, the screens show the outcomes masked as the report masks them.
                    val shown = if (state.hidePersonal) state.with(outcomes = ReportRenderer.redacted(state.outcomes, true)) else state
                    // Built anew on each recomposition from the remembered states, it draws the
                    // destination and writes selections and dialogs back into those states.
                    SettingsScreenContent(activity, items as ArrayList<*>, shown, selectedState, dialogState, others[0],
                        sectionRenderer, onAction, others[1], others[2], others[3], others[4], others[5], others[6],
                        others[7], others[8], others[9]).invoke(destination, body, 0)
                }
            })
        })
        UiKit.menu(c, menuOpen.getValue() == true, UiKit.act { menuOpen.setValue(false) }, UiKit.Content { m ->
            fun item(label: Int, action: () -> Unit) = UiKit.menuItem(m, string(m, label), UiKit.act {
                // Each menu item closes the menu before running its action.
                menuOpen.setValue(false)
                action()
                VoidResult.instance
            })
            item(R.string.menu_export_markdown) { activity.exportReport(ReportFormat.MARKDOWN) }
            item(R.string.menu_export_json) { activity.exportReport(ReportFormat.JSON) }
            item(if (state.hidePersonal) R.string.menu_show_personal else R.string.menu_hide_personal) {
                activity.setHidePersonal(!state.hidePersonal)
            }
            // Only screenState changes here, so back from the settings page returns to the
            // destination that was open before.
            item(R.string.title_scan_settings) { screenState.setValue(Screen.SETTINGS) }
            // The settings screen is cleared first, because a screen would otherwise hide the new
            // destination.
            item(R.string.title_trusted_apps) { screenState.setValue(null); selectedState.setValue(SettingsItem(TrustDestinations.TRUSTED_APPS)) }
            item(R.string.title_about) { screenState.setValue(null); selectedState.setValue(SettingsItem(AppDefaults.ABOUT)) }
            item(R.string.menu_help) { dialogState.setValue(HELP) }
        })
        // Only HELP and RelatedEntriesRequest show a dialog, and both their dismiss and close
        // actions clear dialogState. For the related entries, each entry for the check appears on
        // its own line.
        when (val dialog = dialogState.getValue()) {
            HELP -> UiKit.dialog(c, UiKit.act { dialogState.setValue(null) }, string(c, R.string.menu_help),
                string(c, R.string.help_text), string(c, R.string.action_close), UiKit.act { dialogState.setValue(null) }, null, null)
            is RelatedEntriesRequest -> UiKit.dialog(c, UiKit.act { dialogState.setValue(null) }, dialog.check.title,
                Prefs(state.relatedEntries).entriesFor(dialog.check).joinToString("\n"), string(c, R.string.action_close),
                UiKit.act { dialogState.setValue(null) }, null, null)
        }
        // What's new shows once per version, until its button marks it seen (ActionTask kind 17).
        if (state.showWhatsNew && dialogState.getValue() == null) {
            // This shows only while no other dialog is open. Its dismiss action is null, so only
            // the close button, which marks it seen, hides it.
            UiKit.dialog(c, null, string(c, R.string.whats_new_title), string(c, R.string.whats_new_text),
                string(c, R.string.action_close), ActionTask(0, activity, SettingsViewModel::class.java, "markWhatsNewSeen",
                    "markWhatsNewSeen()V", 0, 17), null, null)
        }
        // The snackbar shows only while the collected message is non-null.
        if (message != null) UiKit.snackbar(c, message)
    }

    /** The settings page: ScanSettingsScreen's sections (schedule, access tiers, report, history) in one list. */
    private fun screenBody(c: ComposeScope, screen: Screen, state: ResultContext) {
        UiKit.lazyColumn(c, SizeModifiers.fillMaxSize(StrokeStyle.EMPTY), 16f, 16f, UiKit.Content { list ->
            // The schedule section is a card's column; the others are list items.
            UiKit.card(list, SizeModifiers.fillMaxWidth(StrokeStyle.EMPTY), Colors.UNSPECIFIED, null, 16f, UiKit.Content { card ->
                ScanSettingsScreen(state, activity, 0).invoke(ColumnScope, card, 0)
            })
            // Kinds 1 to 5 follow the card in order, each drawn as list items by a
            // ScanSettingsScreen built with that kind.
            for (kind in 1..5) ScanSettingsScreen(state, activity, kind.toByte()).invoke(ColumnScope, list, 0)
        })
    }

    /**
     * The order matters: a settings screen wins, then About, then trusted apps, then a check's own
     * title, then a category label, and anything else shows the app name.
     */
    private fun title(c: ComposeScope, screen: Screen?, destination: Any): String = when {
        screen != null -> string(c, R.string.title_scan_settings)
        destination == AppDefaults.ABOUT -> string(c, R.string.title_about)
        destination == TrustDestinations.TRUSTED_APPS -> string(c, R.string.title_trusted_apps)
        destination is CheckSpec -> destination.title
        destination is CheckCategory -> string(c, CheckDetailScreen.categoryLabel(destination))
        else -> string(c, R.string.app_name)
    }

    private fun string(c: ComposeScope, id: Int): String = ModifierUtils.stringResource(id, c)

    /**
     * HELP is a plain object compared by identity, so no other dialogState value can be taken for
     * the help request.
     */
    private companion object {
        /** dialogState's value for the help dialog. */
        val HELP = Any()
    }
}
