/*
 * Hosts the app's screen: it builds a Compose UI over a lazily created NotificationViewModel and
 * turns user actions into system settings launches, browser or clipboard hand-offs, report exports
 * and preference changes. The constructor wires the view model and four result launchers. onCreate
 * then sets up edge-to-edge bars, restores the pending export id and stores the view model in
 * pendingState. Once that is done, onNewIntent and onResume can rescan or refresh through it.
 * Toggles for personal hiding, pinning and exclusion write to the view model's preferences or
 * state and post a message through it.
 */
package io.github.torrenex.droynis;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.SetMerger;
import unnamed.SettingsFilter;
import unnamed.SettingsEntry;
import unnamed.PermissionCheckCoroutine;
import unnamed.ViewModelLazy;
import unnamed.Strings;
import unnamed.ResultContext;
import unnamed.MimeType;
import unnamed.DefaultMimeType;
import unnamed.PhraseFormatter;
import unnamed.ValueConverter;
import unnamed.ComposableLambda;
import unnamed.Compare;
import unnamed.ViewCompatHelper;
import unnamed.ComposeView;
import unnamed.CollectionCapacity;
import unnamed.Scopes;
import unnamed.Owner;
import unnamed.BorderDrawer;
import unnamed.SystemBarStyle;
import unnamed.NotificationViewModel;
import unnamed.ComponentActivity;
import unnamed.MatchParentLayout;
import unnamed.TextUtils;
import unnamed.ResultUtils;
import unnamed.HctSolver;
import unnamed.ScanContext;
import unnamed.ActivityContent;
import unnamed.ListUtils;
import unnamed.ActivityResultCallback;
import unnamed.ReportFormat;
import unnamed.ExportResult;
import unnamed.CollectionUtils;
import unnamed.PointerUtils;
import unnamed.ReportExportLambda;
import unnamed.CharValues;
import unnamed.DecorViewListener;
import unnamed.LazyValue;
import unnamed.DimensionUtils;
import unnamed.ViewModelFactory;
import unnamed.ReflectionFactory;
import unnamed.StateFlow;
import unnamed.ExportLauncher;
import unnamed.Unreachable;

public final class DroynisActivity extends ComponentActivity implements Owner {
    public static final int STABLE;
    /**
     * Survives recreation: written to the saved-state bundle in onSaveInstanceState and read back
     * in onCreate under the same key.
     */
    public String savedReportExportId;
    public final ViewModelLazy viewModelLazy;
    /**
     * Stays null until onCreate stores the view model, so onNewIntent and onResume do nothing if
     * they run before that.
     */
    public final LazyValue pendingState;
    /**
     * The Markdown and JSON launchers are launched by exportReport with a suggested file name;
     * each reports back through a ReportExportLambda tagged with its format.
     */
    public final ExportLauncher markdownLauncher;
    public final ExportLauncher jsonLauncher;
    public final ExportLauncher dataExportLauncher;
    public final ExportLauncher documentLauncher;

    static {
        STABLE = 0;
    }

    public DroynisActivity() {
        // Three factories built on this activity are distinguished only by their byte tag; the
        // tag-0 one is passed third, between tags 1 and 2.
        ViewModelFactory factoryProducer = new ViewModelFactory(this, (byte) 0);
        viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(NotificationViewModel.class),
                new ViewModelFactory(this, (byte) 1), factoryProducer, new ViewModelFactory(this, (byte) 2));
        pendingState = PointerUtils.mutableStateOf(null);
        MimeType markdownType = new MimeType("text/markdown");
        markdownLauncher = registerForActivityResult(new ReportExportLambda(this, ReportFormat.MARKDOWN), markdownType);
        MimeType jsonType = new MimeType("application/json");
        jsonLauncher = registerForActivityResult(new ReportExportLambda(this, ReportFormat.JSON), jsonType);
        // Same MIME type as jsonLauncher but a different callback, so results from the two
        // launchers are handled separately.
        MimeType dataType = new MimeType("application/json");
        dataExportLauncher = registerForActivityResult(new ActivityResultCallback(this, (byte) 0), dataType);
        // Unlike the other launchers, this one is given no MIME string.
        DefaultMimeType documentType = new DefaultMimeType();
        documentLauncher = registerForActivityResult(new ActivityResultCallback(this, (byte) 1), documentType);
    }

    /**
     * Copies text to the clipboard. Flag 8 suppresses the confirmation message on Android 13+,
     * flag 0x10 leaves the clip unmarked as sensitive.
     */
    public static void copyToClipboard(DroynisActivity activity, String label, String text, int toastMessage, int flags) {
        // Example: openUrl passes 16, so 16 & 8 is 0 and the message is allowed, while 16 & 0x10
        // is nonzero and the sensitive extra is not added.
        boolean showToast = (flags & 8) == 0;
        boolean sensitive = (flags & 0x10) == 0;
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Without a clipboard service nothing is copied and no message is shown.
        if (clipboard != null) {
            ClipData data = ClipData.newPlainText(label, text);
            if (sensitive) {
                ClipDescription description = data.getDescription();
                PersistableBundle extras = new PersistableBundle();
                // The flag goes in the clip description's extras, so only clients that read that
                // extra treat the text as sensitive.
                extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
                description.setExtras(extras);
            }
            clipboard.setPrimaryClip(data);
            // Below Android 13 the message is always shown, whatever flag 8 says.
            if (showToast || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                activity.getViewModel().showMessage(toastMessage);
            }
        }
    }

    public final void setRootTier() {
        NotificationViewModel viewModel = getViewModel();
        // The flag is persisted for later launches and also set on the live scanner config, so the
        // current session sees it before the coroutine runs.
        viewModel.preferences.edit().putBoolean("root_tier", true).apply();
        viewModel.scanner.config.rootTier = true;
        // The work runs in the view model's scope, so it is tied to the view model rather than to
        // this activity instance.
        BorderDrawer.launch(Scopes.viewModelScope(viewModel), null, new PermissionCheckCoroutine(viewModel, null, (byte) 1), 3);
    }

    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) viewModelLazy.getValue();
    }

    public final void openAppSettings(String packageName, List<String> candidates) {
        Uri uri = Uri.fromParts("package", packageName, null);
        // Candidates are tried in their given order, with the app-details screen appended last; an
        // empty list tries only app details.
        ArrayList<String> actions = ListUtils.plus(candidates, "android.settings.APPLICATION_DETAILS_SETTINGS");
        for (String action : actions) {
            // Actions not available on this SDK level are skipped without trying to start them.
            if (SettingsFilter.isAvailable(action, Build.VERSION.SDK_INT)) {
                Intent intent = new Intent(action, uri);
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException | SecurityException e) {
                    // try the next candidate
                }
            }
        }
        // Reached only when no action was available or every start threw.
        getViewModel().showMessage(2131362220);
    }

    public final void openUrl(String url) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // With no handler for the URL it is copied instead, shown with a message and not
            // marked sensitive.
            copyToClipboard(this, url, url, 2131362067, 16);
        }
    }

    public final void openSettingsScreen(String packageName, List<String> candidates) {
        int sdk = Build.VERSION.SDK_INT;
        // Stays null when the setting cannot be read, which turns off the build-number redirect
        // below.
        Boolean developmentEnabled = null;
        try {
            // If the global setting is absent, "eng" builds read it as enabled (1) and other
            // builds as disabled (0).
            int fallback = Compare.areEqual(Build.TYPE, "eng") ? 1 : 0;
            developmentEnabled = Settings.Global.getInt(getContentResolver(), "development_settings_enabled", fallback) != 0;
        } catch (SecurityException e) {
            // state unknown, no redirect
        }
        ArrayList<String> available = new ArrayList<>();
        for (String action : candidates) {
            if (SettingsFilter.isAvailable(action, sdk)) {
                String feature = SettingsFilter.requiredFeatures.get(action);
                // Actions whose required system feature the device lacks are dropped.
                if (feature != null && !getPackageManager().hasSystemFeature(feature)) {
                    continue;
                }
                available.add(action);
            }
        }
        // While developer options are locked, point at the build number that unlocks them.
        boolean redirectToBuildNumber = Compare.areEqual(developmentEnabled, Boolean.FALSE)
                && available.contains("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        ArrayList<SettingsEntry> entries = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(available));
        for (String action : available) {
            // Only the development-settings action is swapped, and only when redirecting; every
            // other entry carries the package name as its highlight key.
            entries.add(redirectToBuildNumber && Compare.areEqual(action, "android.settings.APPLICATION_DEVELOPMENT_SETTINGS")
                    ? new SettingsEntry("android.settings.DEVICE_INFO_SETTINGS", "build_number") : new SettingsEntry(action, packageName));
        }
        // General settings is always tried last, with no highlight key.
        ArrayList<SettingsEntry> withFallback = ListUtils.plus(entries, new SettingsEntry("android.settings.SETTINGS", null));
        HashSet<String> seenActions = new HashSet<>();
        ArrayList<SettingsEntry> distinctEntries = new ArrayList<>();
        for (SettingsEntry entry : withFallback) {
            // The first entry per action wins: if candidates already include
            // android.settings.SETTINGS, that entry keeps the package-name key and the appended
            // fallback is dropped.
            if (seenActions.add(entry.action)) {
                distinctEntries.add(entry);
            }
        }
        for (SettingsEntry entry : distinctEntries) {
            String action = entry.action;
            Intent intent;
            // Leaving this block early with intent set to null skips the entry and moves to the
            // next one.
            buildIntent: {
                // An action containing '/' is read as a flattened component name and opened
                // through MAIN; if it cannot be parsed, the entry is skipped.
                if (TextUtils.contains(action, '/')) {
                    ComponentName component = ComponentName.unflattenFromString(action);
                    if (component == null) {
                        intent = null;
                        break buildIntent;
                    }
                    intent = new Intent("android.intent.action.MAIN").setComponent(component);
                } else {
                    intent = new Intent(action);
                }
                // System update is bound to one concrete activity. Only exported system handlers
                // with priority above 0 count, the highest priority wins and ties keep the first
                // found. If none qualify, the entry is skipped.
                if (action.equals("android.settings.SYSTEM_UPDATE_SETTINGS")) {
                    // Pick the exported system handler with the highest priority.
                    List<ResolveInfo> resolved = getPackageManager().queryIntentActivities(intent,
                            PackageManager.MATCH_SYSTEM_ONLY | PackageManager.MATCH_DEFAULT_ONLY);
                    ResolveInfo best = null;
                    for (ResolveInfo info : resolved) {
                        if (info.priority > 0) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (activityInfo != null && activityInfo.exported && (best == null || best.priority < info.priority)) {
                                best = info;
                            }
                        }
                    }
                    if (best == null) {
                        intent = null;
                        break buildIntent;
                    }
                    ActivityInfo activityInfo = best.activityInfo;
                    if (activityInfo == null) {
                        intent = null;
                        break buildIntent;
                    }
                    intent.setClassName(activityInfo.packageName, activityInfo.name);
                }
                String highlightKey = entry.highlightKey;
                if (highlightKey != null) {
                    // The highlight key is set both as a top-level extra and inside the
                    // fragment-args bundle, so a settings screen reading either place sees it.
                    intent.putExtra(":settings:fragment_args_key", highlightKey);
                    Bundle args = new Bundle();
                    args.putString(":settings:fragment_args_key", highlightKey);
                    intent.putExtra(":settings:show_fragment_args", args);
                }
            }
            if (intent != null) {
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    // A refused or missing target falls through to the next distinct entry.
                    continue;
                }
                // The hint toast appears only when the redirect is active and the device-info
                // entry is the one that opened.
                if (redirectToBuildNumber && action.equals("android.settings.DEVICE_INFO_SETTINGS")) {
                    Toast.makeText(this, 2131361910, Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
        // Every entry, including the general-settings fallback, failed to build or start.
        getViewModel().showMessage(2131362220);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ValueConverter statusDarkMode = new ValueConverter((byte) 22);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, statusDarkMode);
        ValueConverter navigationDarkMode = new ValueConverter((byte) 22);
        // System bar styles are applied before super.onCreate.
        CharValues.enableEdgeToEdge(this, statusBarStyle, new SystemBarStyle(-419430401, -2145707237, 0, navigationDarkMode));
        super.onCreate(savedInstanceState);
        // Null on a fresh start, so there is no pending export id until one is set.
        savedReportExportId = savedInstanceState != null ? savedInstanceState.getString("saved_report_export_id") : null;
        pendingState.setValue(getViewModel());
        ActivityContent content = new ActivityContent(this, (byte) 11);
        ComposableLambda composable = new ComposableLambda(211575171, true, content);
        // If the content frame already holds a ComposeView, it is reused and only its content is
        // replaced.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            // Let the decor view resolve this activity as its lifecycle, view-model store and saved-state owner.
            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when none can be found from the decor view, so existing
            // owners are kept.
            if (HctSolver.findLifecycleOwner(decorView) == null) {
                decorView.setTag(2131034216, this);
            }
            if (DimensionUtils.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(2131034220, this);
            }
            if (PhraseFormatter.findSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(2131034219, this);
            }
            setContentView(composeView, MatchParentLayout.PARAMS);
        }
        View decorView = getWindow().getDecorView();
        // The listener is attached to the decor view on both branches, whether the ComposeView was
        // reused or newly created.
        ViewCompatHelper.attach(decorView, new DecorViewListener(decorView, this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // pendingState holds the view model from onCreate on, so a rescan request starts a scan.
        if (intent.getBooleanExtra("io.github.sampledev.droynis.RESCAN", false)) {
            NotificationViewModel viewModel = (NotificationViewModel) pendingState.getValue();
            if (viewModel != null) {
                viewModel.scan(false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model stored in onCreate refreshes on every resume.
        NotificationViewModel viewModel = (NotificationViewModel) pendingState.getValue();
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onCreate; a null id is stored as null.
        outState.putString("saved_report_export_id", savedReportExportId);
    }

    /**
     * Exports the report in the given format. Nothing is launched when there is no report to export.
     */
    public final void exportReport(ReportFormat format) {
        // Without a report, no file picker opens and only a message is shown.
        if (getViewModel().buildReport(format) == null) {
            getViewModel().showMessage(2131362150);
            return;
        }
        // Ordinal 0 selects Markdown and ordinal 1 selects JSON; any other value hits the no-match
        // branch and returns without launching.
        int ordinal = format.ordinal();
        ExportLauncher launcher;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.noWhenBranchMatched();
                return;
            }
            launcher = jsonLauncher;
        } else {
            launcher = markdownLauncher;
        }
        try {
            ExportResult report = ((ResultContext) getViewModel().uiState.getValue()).report;
            ScanContext context;
            ZonedDateTime timestamp;
            // The file is dated by the scan's start time when the state holds a report with a
            // context; otherwise by the current time.
            if (report != null && (context = report.context) != null) {
                timestamp = context.startedAt;
            } else {
                timestamp = ZonedDateTime.now();
            }
            // The suggested name is "droynis-report-", then the timestamp in the view model's
            // report format, then "." and the format's extension.
            launcher.launch(Strings.concat("droynis-report-", timestamp.format(NotificationViewModel.REPORT_DATE_FORMAT), ".", format.extension));
        } catch (ActivityNotFoundException e) {
            getViewModel().showMessage(2131362152);
        }
    }

    public final void startScan() {
        getViewModel().scan(true);
    }

    public final void setHidePersonal(boolean hide) {
        NotificationViewModel viewModel = getViewModel();
        // The preference is saved before the state changes, so a failed state update still leaves
        // the stored choice.
        viewModel.preferences.edit().putBoolean("hide_personal", hide).apply();
        StateFlow state = viewModel.uiState;
        Object value;
        ResultContext current;
        // Retries until compareAndSet succeeds against the value just read, so a concurrent state
        // change is not overwritten by a stale copy.
        do {
            value = state.getValue();
            current = (ResultContext) value;
        } while (!state.compareAndSet(value,
                ResultContext.copy(current, false, null, null, null, null, null, false, null, null, null, null, null, null, hide, null, false,
                null, null, null, null, false, false, false, null, null, false, false, false, 1073725439)));
        // The message shown depends on the new value, not on whether it changed.
        viewModel.showMessage(hide ? 2131362096 : 2131362097);
    }

    public final void setPinnedItem(String packageName, boolean pinned) {
        NotificationViewModel viewModel = getViewModel();
        Set<String> pinnedPackages = ((ResultContext) viewModel.uiState.getValue()).pinnedPackages;
        LinkedHashSet<String> updated;
        if (pinned) {
            // The new set keeps the existing order and appends the package; adding one already
            // present leaves the set unchanged.
            updated = new LinkedHashSet<>(CollectionCapacity.mapCapacity(pinnedPackages.size() + 1));
            updated.addAll(pinnedPackages);
            updated.add(packageName);
        } else {
            updated = SetMerger.minus(pinnedPackages, packageName);
        }
        // Unlike exclusion, there is no early return, so the update and message happen even when
        // the pin state does not change.
        viewModel.updatePinned(updated);
        viewModel.showMessage(pinned ? 2131361862 : 2131361864);
    }

    public final void setExcludedItem(String packageName, boolean hidden) {
        NotificationViewModel viewModel = getViewModel();
        Set<String> excludedPackages = ((ResultContext) viewModel.uiState.getValue()).excludedPackages;
        // Returns when the package is already in the requested state, so no update, message or
        // re-collection happens.
        if (excludedPackages.contains(packageName) == hidden) {
            return;
        }
        LinkedHashSet<String> updated;
        if (hidden) {
            updated = new LinkedHashSet<>(CollectionCapacity.mapCapacity(excludedPackages.size() + 1));
            updated.addAll(excludedPackages);
            updated.add(packageName);
        } else {
            updated = SetMerger.minus(excludedPackages, packageName);
        }
        viewModel.updateExcluded(updated);
        viewModel.showMessage(hidden ? 2131361828 : 2131361829);
        // Findings are collected again for this one package only and applied, so its visible
        // results follow the new exclusion.
        viewModel.applyFindings(viewModel.collectFindings(ResultUtils.listOf(packageName)));
    }
}
