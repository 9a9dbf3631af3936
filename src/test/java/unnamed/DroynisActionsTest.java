/*
 * Starts DroynisActivity with its scanner factory replaced by one that makes a DirectScanner over
 * a single RestartTimeCheck, then drives the activity's bound actions and the saved-report export.
 * run() calls an activity method by name through ActivityAction. Each test then reads the intent
 * the activity started or the view model's state, and the original factory is restored after each
 * test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import io.github.torrenex.droynis.DroynisActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DroynisActivity's bound actions (ActivityAction) and its saved-report export (ShareAction kind 0). */
@RunWith(RobolectricTestRunner.class)
public class DroynisActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The factory in place before the test, kept so restoreFactory can put it back.
     */
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();
    private DroynisActivity activity;

    @Before
    public void startActivity() {
        // The factory is set before the activity is built, so the activity's view model is created
        // while the test factory is in place.
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner(new RestartTimeCheck()));
        activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
    }

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
    }

    private Object run(String name, int kind) {
        // Builds the method descriptor as the name plus ()V, for a method that takes no arguments
        // and returns void, and invokes the action straight away.
        return new ActivityAction(0, activity, Owner.class, name, name + "()V", 0, (byte) kind).invoke();
    }

    @Test
    public void notificationSettingsOpenTheAppsNotificationScreen() {
        run("openNotificationSettings", 5);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.getAction());
        assertEquals(app.getPackageName(), started.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void runningTheScheduledScanNowRecordsItAndEndsTheRun() throws Exception {
        ScheduledScanTest.muteAllButRestartTime(app.getSharedPreferences("settings", 0), app);
        NotificationViewModel viewModel = activity.getViewModel();

        run("runScheduledScan", 6);
        // The run clears loading and then refreshes lastRun in a second update.
        ScheduledScanTest.waitFor(() -> !viewModel.current().loading && viewModel.current().lastRun != null);

        // lastRun holds a positive time once the scheduled run has been recorded.
        assertTrue(viewModel.current().lastRun > 0L);
    }

    @Test
    public void sharingAfterAScanOffersTheReport() throws Exception {
        NotificationViewModelTest.scanned(activity.getViewModel(), false);

        run("share", 2);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must be exactly the Markdown report the view model exports, not a
        // separate rendering of it.
        assertEquals(activity.getViewModel().exportReport(ReportFormat.MARKDOWN), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("INTG-1080"));
    }

    @Test
    public void exportingASavedReportAsksForItsJsonFile() throws Exception {
        long time = 1_700_000_000_000L;
        Candidate saved = new Candidate("b1", "-My App!", new EntryMeta(new ScanResults(time, 90, Collections.emptyMap()),
                "1.3.0", 35, ScanTier.BASE, Collections.emptySet(), Collections.emptySet()), null);
        PackageGroup history = new PackageGroup(false, null, Collections.singletonList(saved), false);
        // The history is both written to the store and set on its state flow, so the action finds
        // the saved report whichever of the two it reads.
        ReportHistoryStore.of(app).write(history);
        ReportHistoryStore.stateFlow.setValue(history);

        new ShareAction(activity, saved, (byte) 0).invoke();

        // The export id is kept on the activity itself, so the later file result can be matched to
        // this saved report.
        assertEquals("b1", activity.savedReportExportId);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // From the app name -My App!, the leading dash and the exclamation mark are dropped and
        // the space becomes a dash. That gives droynis-My-App- followed by the scan time formatted
        // in the system zone, then .json.
        String expected = "droynis-My-App-" + Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
                .format(ScanSnapshotJson.timestampFormatter) + ".json";
        assertEquals(expected, started.getStringExtra(Intent.EXTRA_TITLE));
    }
}
