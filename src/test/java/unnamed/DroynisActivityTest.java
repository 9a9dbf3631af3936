/*
 * Builds DroynisActivity under Robolectric with a DirectScanner over a RestartTimeCheck and calls
 * its actions directly: rescans, toggles that write preferences and show snackbar messages, the
 * root tier, opening settings and links, saved state and export naming. started() swaps the
 * scanner factory, builds the activity and waits for a first scan. restoreFactory tears the
 * activity down and waits for its view model's work before resetting the factory and the shared
 * session, so no test sees another test's scan still running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;


import io.github.torrenex.droynis.DroynisActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * DroynisActivity started under Robolectric, its scan engine replaced by NotificationViewModelTest's
 * DirectScanner: each action called as the UI calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class DroynisActivityTest {
    /**
     * The scanner factory in place before each test, put back after it.
     */
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();
    private final Context context = RuntimeEnvironment.getApplication();

    /** The activity started() started. */
    private ActivityController<DroynisActivity> controller;

    @After
    public void restoreFactory() throws InterruptedException {
        if (controller != null) {
            // The activity ends as on a phone, and the work its view model started settles before the next test.
            Job work = JobKt.getJob(Scopes.viewModelScope(controller.get().getViewModel()).getCoroutineContext());
            controller.pause().stop().destroy();
            // The job counts as completed whether its work finished or was cancelled when the
            // activity was destroyed.
            ScheduledScanTest.waitFor(work::isCompleted);
        }
        Scanner.setFactory(engine);
        // The shared session is closed after every test, including the ones that never call
        // started().
        NotificationViewModelTest.closeSharedSession();
    }

    private DroynisActivity started() throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner(new RestartTimeCheck()));
        controller = Robolectric.buildActivity(DroynisActivity.class).setup();
        DroynisActivity activity = controller.get();
        // started() returns only after a scan has reached the view model, so each test begins from
        // scan results rather than an empty state.
        NotificationViewModelTest.scanned(activity.getViewModel(), false);
        return activity;
    }

    /** Whether the screen shows the message now (the snackbar's text). */
    private static boolean showsMessage(DroynisActivity activity, String text) {
        // Idling first lets a pending snackbar and its recomposition reach the screen before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity's content view must hold the ComposeView as its first child.
        return ((ComposeView) content.getChildAt(0)).texts().contains(text);
    }

    @Test
    public void resumeScansAndRescanStartsAnother() throws InterruptedException {
        DroynisActivity activity = started();
        NotificationViewModel viewModel = activity.getViewModel();
        // The outcomes map is keyed by each check's scope id.
        assertEquals(CheckStatus.PASS, viewModel.current().outcomes.get(new RestartTimeCheck().getScope().id).status);

        ScanJob first = viewModel.pendingJob;
        // An intent whose RESCAN extra is true makes the view model replace its pending scan job.
        activity.onNewIntent(new Intent().putExtra("io.github.sampledev.droynis.RESCAN", true));
        ScanJob rescan = viewModel.pendingJob;
        assertNotSame(first, rescan);
        // The scan button starts a scan of its own.
        activity.startScan();
        assertNotSame(rescan, viewModel.pendingJob);
    }

    @Test
    public void toggleActionsChangeStatePreferencesAndMessages() throws InterruptedException {
        DroynisActivity activity = started();
        NotificationViewModel viewModel = activity.getViewModel();

        // Each toggle updates both the live state and the settings preferences, and shows its own
        // message.
        activity.setHidePersonal(true);
        assertTrue(viewModel.current().hidePersonal);
        assertTrue(viewModel.preferences.getBoolean("hide_personal", false));
        assertTrue(showsMessage(activity, "Personal info hidden"));

        activity.setPinnedItem("com.example.app", true);
        assertEquals(Collections.singleton("com.example.app"), viewModel.current().pinnedPackages);
        assertTrue(showsMessage(activity, "App pinned"));

        activity.setExcludedItem("com.example.app", true);
        // Excluding the same app twice still leaves only one entry in the stored set.
        activity.setExcludedItem("com.example.app", true);
        assertEquals(Collections.singleton("com.example.app"), viewModel.preferences.getStringSet("excluded_apps", null));
        assertTrue(showsMessage(activity, "App excluded"));

        activity.setRootTier();
        assertTrue(viewModel.preferences.getBoolean("root_tier", false));
        // The root tier is both saved to preferences and pushed into the running scanner's config.
        assertTrue(viewModel.scanner.config.rootTier);
    }

    @Test
    public void enablingTheRootTierWithoutSuSaysRootWasNotGranted() throws InterruptedException {
        DroynisActivity activity = started();
        NotificationViewModel viewModel = activity.getViewModel();

        activity.setRootTier();
        // The coroutine ends after checkPermission has put the status into the state.
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.current().rootStatus == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        // With no su in the test environment, the status is NO_SU and the message says root was
        // not granted.
        assertEquals(SuStatus.NO_SU, ((StatusResult) viewModel.current().rootStatus).status);
        assertTrue(showsMessage(activity, "Root access was not granted"));
    }

    @Test
    public void settingsScreensOpenAsRemediationsAskAndNothingToOpenShowsTheMessage() throws InterruptedException {
        DroynisActivity activity = started();
        // When no settings action is listed, openAppSettings falls back to the app's details
        // screen, addressed by a package: Uri.
        activity.openAppSettings("com.example.app", Collections.emptyList());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.example.app", details.getDataString());

        // Developer options are marked off, so the development settings screen can't be the one
        // that opens.
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 0);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.settings", "Info"));
        IntentFilter deviceInfo = new IntentFilter("android.settings.DEVICE_INFO_SETTINGS");
        deviceInfo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.android.settings", "Info"), deviceInfo);
        // With checkActivities on, starting an intent that no registered activity handles fails,
        // so the device info activity added above is the only one that can start.
        shadowOf(activity.getApplication()).checkActivities(true);

        // Asking for development settings while they are off opens device info instead. The
        // build_number key is passed as the fragment argument so that entry is the one pointed to.
        activity.openSettingsScreen(null, Collections.singletonList("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.DEVICE_INFO_SETTINGS", started.getAction());
        assertEquals("build_number", started.getStringExtra(":settings:fragment_args_key"));

        activity.openSettingsScreen("com.example.app", Arrays.asList("android.settings.VPN_SETTINGS"));
        // No activity is registered for VPN settings here, so nothing starts and the snackbar
        // message appears instead.
        assertTrue(showsMessage(activity, "No app can open this setting"));
    }

    @Test
    public void aLinkNoAppOpensIsCopiedAndTheExportIdSurvivesRecreation() throws InterruptedException {
        DroynisActivity activity = started();
        shadowOf(activity.getApplication()).checkActivities(true);

        // Under checkActivities no activity handles the link, so openUrl puts it on the clipboard
        // and says so.
        activity.openUrl("https://example.org/help");
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("https://example.org/help", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(showsMessage(activity, "No app can open the link. Link copied"));

        activity.savedReportExportId = "report-1";
        Bundle saved = new Bundle();
        // The Bundle from onSaveInstanceState is passed to a new activity's setup, as the system
        // does on recreation, and the export id must come back out of it.
        activity.onSaveInstanceState(saved);
        ActivityController<DroynisActivity> again = Robolectric.buildActivity(DroynisActivity.class).setup(saved);
        assertEquals("report-1", again.get().savedReportExportId);
    }

    @Test
    public void exportNamesTheFileByTheScanTime() throws InterruptedException {
        DroynisActivity activity = started();
        NotificationViewModel viewModel = activity.getViewModel();

        activity.exportReport(ReportFormat.MARKDOWN);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The expected title uses the report's start time formatted with REPORT_DATE_FORMAT, so
        // changing that format changes the file name.
        String time = viewModel.current().report.context.startedAt.format(NotificationViewModel.REPORT_DATE_FORMAT);
        assertEquals("droynis-report-" + time + ".md", picker.getStringExtra(Intent.EXTRA_TITLE));
    }
}
