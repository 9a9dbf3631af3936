/*
 * Composes the scheduled-scan section of ScanSettingsScreen inside a running DroynisActivity. The
 * test then checks that choosing Daily schedules JobScheduler job 1 for one day, updates the view
 * model's interval and stores it in the "settings" preferences. The static Scanner factory is
 * replaced with a stub for the test and put back after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.os.Looper;

import io.github.torrenex.droynis.DroynisActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan-settings screen's scheduled-scan section, composed on its own for DroynisActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScanSettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, so restoreFactory can reinstall it. Without
     * that, later tests sharing the static factory would keep the stub.
     */
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
    }

    @Test
    public void choosingAnIntervalSchedulesJobOne() throws Exception {
        // Set before the activity is built, so a scanner created from the factory during setup is
        // the single-check stub.
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner(new RestartTimeCheck()));
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        ResultContext state = activity.getViewModel().current();
        // Uses the state read once before composing, not a live read on each recomposition.
        BinaryFunction screen = (composer, changed) ->
                new ScanSettingsScreen(state, activity, (byte) 0).invoke(ColumnScope.INSTANCE, composer, 0);
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, screen));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        // Idling the main looper runs the pending composition before any text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With the schedule off, only the title and the three interval rows show.
        assertEquals(java.util.Arrays.asList("Scheduled scans", "Off", "Daily", "Weekly"), view.texts());

        // The click alone does not register the job right away, so the scheduler is polled next.
        view.click(view.findNodeWithText("Daily"));
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Polls for up to 30 seconds, idling the main looper between checks.
        ScheduledScanTest.waitFor(() -> scheduler.getPendingJob(1) != null);

        assertEquals(TimeUnit.DAYS.toMillis(1), scheduler.getPendingJob(1).getIntervalMillis());
        assertEquals(Interval.DAILY, activity.getViewModel().current().interval);
        // The interval is stored under "schedule_interval" as the enum's name.
        assertEquals("DAILY", app.getSharedPreferences("settings", 0).getString("schedule_interval", null));
    }
}
