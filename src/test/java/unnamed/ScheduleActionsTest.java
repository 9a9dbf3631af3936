/*
 * Tests NotificationViewModel's schedule and state work. It covers a run-now job launched while
 * notifications are denied, the OFF interval applied through CoroutineTask, history from
 * ReportHistoryStore reaching the state, and a selected package's label appearing in trustDetails.
 * Outcomes that arrive off the test thread are polled with ScheduledScanTest.waitFor. All tests
 * use the same "settings" preferences file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import io.github.torrenex.droynis.R;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view model's schedule and state jobs: run now, applying a schedule, the history and the trusted apps' labels. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", 0);

    @Test
    public void runNowWithoutTheNotificationPermissionShowsWhyAndEndsTheRun() throws Exception {
        // Turns notifications on, so the run tries to post one and meets the permission denied
        // below.
        prefs.edit().putBoolean("schedule_notify", true).commit();
        // Leaves only the restart-time check unmuted, so the run does a single check.
        ScheduledScanTest.muteAllButRestartTime(prefs, app);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationViewModel viewModel = new NotificationViewModel(app);
        // Set before the run, so the final assertion shows the run itself cleared it.
        viewModel.setLoading(true);

        ScanJob job = BorderDrawer.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                new NotificationScheduler(app, viewModel, null, (byte) 1), 1);
        // Waits on the job's completion, not on a state field, so every assertion below sees the
        // finished run.
        ScheduledScanTest.waitFor(job::isCompleted);

        // The denied permission turns up as this message in the view model's queue.
        assertEquals(app.getString(R.string.notifications_error_disabled), viewModel.messages.poll());
        // The last-run time is written even though the notification could not be posted.
        assertTrue(prefs.getLong("schedule_last_run", 0L) > 0L);
        assertFalse(viewModel.current().loading);
    }

    @Test
    public void applyingOffCancelsJobOne() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Job 1 must be pending first, so its absence afterwards shows that OFF cancelled it.
        assertTrue(ScanScheduler.instance.applySchedule(app, Interval.DAILY));
        assertNotNull(scheduler.getPendingJob(1));

        // The assertion follows without polling, so the test expects the cancel to happen within
        // this call.
        new CoroutineTask(app, Interval.OFF, null, (byte) 2).invoke(Job.of(CoroutineScopeKt.MainScope()), null);

        assertNull(scheduler.getPendingJob(1));
    }

    @Test
    public void theHistoryReachesTheState() throws Exception {
        // Writes a history whose last flag is true. The poll below waits until the state's history
        // shows archiveScheduled.
        ReportHistoryStore.of(app).write(new PackageGroup(false, null, Collections.emptyList(), true));
        NotificationViewModel viewModel = new NotificationViewModel(app);

        // The history another test published may come first; the file as read now follows it.
        ScheduledScanTest.waitFor(() -> viewModel.current().history != null && viewModel.current().history.archiveScheduled);
    }

    @Test
    public void trustingAnAppShowsItsLabel() throws Exception {
        // Installed as a non-system package labelled "Notes" before the view model is created.
        PackageInfo info = InstalledAppsFixture.app("com.example.notes", "Notes", 0, 0, 0);
        shadowOf(app.getPackageManager()).installPackage(info);
        NotificationViewModel viewModel = new NotificationViewModel(app);

        viewModel.setSelection(Collections.singleton("com.example.notes"));

        // The label arrives asynchronously, so the test waits for the key before comparing the
        // value.
        ScheduledScanTest.waitFor(() -> viewModel.current().trustDetails.containsKey("com.example.notes"));
        assertEquals("Notes", viewModel.current().trustDetails.get("com.example.notes"));
    }
}
