/*
 * Tests the scheduled scan. ScanScheduler.applySchedule registers or cancels JobScheduler job 1,
 * backed by ScheduledScanService, and records or clears a due-by time. A job run started through
 * onStartJob scans, stores the score, the new-issue count and the run time in the "settings"
 * preferences, archives the result, and posts a notification whose tap opens DroynisActivity
 * asking for a rescan. The static helpers muteAllButRestartTime, params and waitFor are also used
 * by other test classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import io.github.torrenex.droynis.schedule.ScheduledScanService;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The scheduled scan: its JobScheduler job, and the job's run with its notification. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledScanTest {
    static final String RESTART = "INTG-1080";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", 0);

    /** Mutes every registered check but the restart-time check, so only that one counts. */
    static void muteAllButRestartTime(SharedPreferences prefs, Application app) {
        // A session is held only long enough to list every registered check's id.
        RootAccessManager session = ScanSessions.acquire(app);
        Set<String> muted = new HashSet<>();
        for (ResultProducer check : Checks.all(session)) muted.add(check.getScope().id);
        ScanSessions.release(session);
        // Every other id stays muted. If the restart-time check is not registered, the removal
        // does nothing and all checks are muted.
        muted.remove(RESTART);
        // commit writes synchronously, so the muted set is in place before the caller starts a
        // scan.
        prefs.edit().putStringSet("muted_checks", muted).commit();
    }

    /** JobParameters for job [id], through its hidden constructor, every other argument empty. */
    static JobParameters params(int id) throws Exception {
        // Uses the first declared constructor that passes the filter below and builds it by
        // reflection.
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // Skips constructors with fewer than three parameters and the one that reads a Parcel.
            if (types.length < 3 || types[0] == android.os.Parcel.class) continue;
            Object[] args = new Object[types.length];
            boolean idSet = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    // Only the first int parameter receives the job id; later ints get 0. For a
                    // constructor (int, boolean, int) the arguments become (id, false, 0).
                    // Parameters of object types stay null.
                    args[i] = idSet ? 0 : id;
                    idSet = true;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == long.class) {
                    args[i] = 0L;
                }
            }
            constructor.setAccessible(true);
            return (JobParameters) constructor.newInstance(args);
        }
        // Reached only when every declared constructor was skipped.
        throw new AssertionError("no JobParameters constructor");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 30-second limit, checked about every 5 ms. Each pass idles the main looper so work
        // posted there by the code under test runs.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Evaluates the condition once more, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void choosingAnIntervalSchedulesJobOneAndOffCancelsIt() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        assertTrue(ScanScheduler.instance.applySchedule(app, Interval.WEEKLY));
        JobInfo job = scheduler.getPendingJob(1);
        // WEEKLY maps to a periodic interval of seven days.
        assertEquals(TimeUnit.DAYS.toMillis(7), job.getIntervalMillis());
        assertEquals(ScheduledScanService.class.getName(), job.getService().getClassName());
        // The stored due-by time lies more than a full interval past the current time.
        assertTrue(prefs.getLong("schedule_due_by", 0L) > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));

        assertTrue(ScanScheduler.instance.applySchedule(app, Interval.OFF));
        assertNull(scheduler.getPendingJob(1));
        // Applying OFF removes the due-by key as well as cancelling the job.
        assertFalse(prefs.contains("schedule_due_by"));
    }

    @Test
    public void theJobScansStoresItsResultAndPostsANotificationThatRescans() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The stored interval and the notify flag are in place before the service reads them.
        prefs.edit().putBoolean("schedule_notify", true).putString("schedule_interval", "DAILY").commit();
        muteAllButRestartTime(prefs, app);
        // Seeds the history file with its last flag set before the job runs.
        ReportHistoryStore.of(app).write(new PackageGroup(false, null, Collections.emptyList(), true));
        // The previous run: the restart-time check passed. Now the phone has been up for 8 days.
        ScheduledScans.replaceLastRecord(app, new ScanResults(1L, 100,
                Collections.singletonMap(RESTART, new FindingState(CheckStatus.PASS, Severity.NOTICE))));
        // Moves the Robolectric clock so that, as the comment above says, the restart-time check
        // that passed last time now finds eight days of uptime.
        ShadowSystemClock.advanceBy(Duration.ofDays(8));
        // Taken after the clock advance, so the time checks below compare against the shifted
        // clock.
        long start = System.currentTimeMillis();

        ScheduledScanService service = Robolectric.setupService(ScheduledScanService.class);
        // Returning true tells JobScheduler the work goes on after onStartJob returns, so the test
        // then waits for the service to finish the job.
        assertTrue(service.onStartJob(params(1)));
        waitFor(() -> shadowOf(service).getIsJobFinished());

        // The defaults -2 and -1 differ from the expected 0 and 1, so a missing key fails the
        // test.
        assertEquals(0, prefs.getInt("schedule_last_score", -2));
        assertEquals(1, prefs.getInt("schedule_last_new_issues", -1));
        assertTrue(prefs.getLong("schedule_last_run", 0L) >= start);
        assertTrue(prefs.getLong("schedule_due_by", 0L) > start);
        // A successful run asks for no reschedule.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // The run adds one entry to the scheduled archive.
        assertEquals(1, ScanArchives.scheduled.list(app).size());

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        // "was 100" comes from the previous record's score of 100.
        assertEquals("Scheduled scan: score 0 (was 100)", notification.extras.getString(Notification.EXTRA_TITLE));
        // The restart-time check moved from PASS to failing, which makes it the one new issue. It
        // is also the only failing check because the rest are muted.
        assertEquals("1 new issue, 1 failing check", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("io.github.torrenex.droynis.DroynisActivity", tap.getComponent().getClassName());
        // The tap intent carries a boolean extra set to true.
        assertTrue(tap.getBooleanExtra("io.github.sampledev.droynis.RESCAN", false));
    }
}
