package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.R;
import io.github.torrenex.droynis.schedule.ScheduledScanService;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The scheduled scan: its JobScheduler job, the job's run, its notification and what a tap on it
 * does, and "run now" from the settings screen. The checks the engine runs are set through
 * TestChecks.checks (the engine's registry, as installedApps reads it, must offer such a hook).
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledScanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", 0);
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
    }

    /** A check that gives the same status every run. */
    static final class Fixed implements ResultProducer {
        final CheckSpec spec;
        final CheckStatus status;

        Fixed(String id, Severity severity, CheckStatus status) {
            this.spec = new CheckSpec(id, CheckCategory.PRIVACY, "Check " + id, severity, "", null, 26, Collections.emptySet(), 0L, "", 0x100);
            this.status = status;
        }

        @Override
        public Object produce(ScanContext config, su continuation) {
            return new Outcome(status, id() + " " + status, Collections.emptyList(), null);
        }

        @Override
        public CheckSpec getScope() {
            return spec;
        }

        String id() {
            return spec.id;
        }
    }

    /** JobParameters for job [id]: its hidden constructor, every other argument left empty. */
    private static JobParameters params(int id) throws Exception {
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length < 3 || types[0] == android.os.Parcel.class) continue;
            Object[] args = new Object[types.length];
            boolean idSet = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) { args[i] = idSet ? 0 : id; idSet = true; }
                else if (types[i] == boolean.class) args[i] = false;
                else if (types[i] == long.class) args[i] = 0L;
            }
            constructor.setAccessible(true);
            return (JobParameters) constructor.newInstance(args);
        }
        throw new AssertionError("no JobParameters constructor");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void choosingAnIntervalSchedulesJobOneAndOffCancelsIt() {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);

        assertTrue(ScheduleLoader.INSTANCE.applySchedule(app, Interval.WEEKLY));
        JobInfo job = scheduler.getPendingJob(1);
        assertEquals(TimeUnit.DAYS.toMillis(7), job.getIntervalMillis());
        assertEquals(ScheduledScanService.class.getName(), job.getService().getClassName());
        assertTrue(prefs.getLong("schedule_due_by", 0L) > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));

        assertTrue(ScheduleLoader.INSTANCE.applySchedule(app, Interval.OFF));
        assertNull(scheduler.getPendingJob(1));
        assertFalse(prefs.contains("schedule_due_by"));
    }

    @Test
    public void theJobScansStoresItsResultAndPostsANotificationThatRescans() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs.edit().putBoolean("schedule_notify", true).putString("schedule_interval", "DAILY")
                .putStringSet("muted_checks", Collections.singleton("PRIV-6003")).commit();
        ReportHistoryStore.of(app).write(new PackageGroup(false, null, Collections.emptyList(), true));
        // The previous run: both counted checks passed.
        Map<String, FindingState> before = new LinkedHashMap<>();
        before.put("PRIV-6001", new FindingState(CheckStatus.PASS, Severity.NOTICE));
        before.put("PRIV-6002", new FindingState(CheckStatus.PASS, Severity.CRITICAL));
        ScheduledScans.replaceLastRecord(app, new ScanResults(1L, 100, before));
        TestChecks.checks = Arrays.asList(new Fixed("PRIV-6001", Severity.NOTICE, CheckStatus.PASS),
                new Fixed("PRIV-6002", Severity.CRITICAL, CheckStatus.FAIL), new Fixed("PRIV-6003", Severity.WARNING, CheckStatus.FAIL),
                new Fixed("PRIV-6004", Severity.INFO, CheckStatus.FAIL));
        long start = System.currentTimeMillis();

        ScheduledScanService service = Robolectric.setupService(ScheduledScanService.class);
        assertTrue(service.onStartJob(params(1)));
        waitFor(() -> shadowOf(service).getIsJobFinished());

        // PRIV-2 (weight 3) fails, PRIV-1 (weight 1) passes; the muted PRIV-3 and the INFO PRIV-4 don't count.
        assertEquals(25, prefs.getInt("schedule_last_score", -2));
        assertEquals(1, prefs.getInt("schedule_last_new_issues", -1));
        assertTrue(prefs.getLong("schedule_last_run", 0L) >= start);
        assertTrue(prefs.getLong("schedule_due_by", 0L) > start);
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertEquals(1, ScanArchives.scheduled.list(app).size());

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Scheduled scan: score 25 (was 100)", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1 new issue, 2 failing checks", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("io.github.torrenex.droynis.DroynisActivity", tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("io.github.sampledev.droynis.RESCAN", false));

        // The tap reaches the running activity, which scans again.
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner(new RestartTimeCheck()));
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        NotificationViewModelTest.scanned(activity.getViewModel(), false);
        ScanJob before = activity.getViewModel().pendingJob;
        activity.onNewIntent(tap);
        assertNotSame(before, activity.getViewModel().pendingJob);
    }

    @Test
    public void runNowWithoutTheNotificationPermissionShowsWhy() throws Exception {
        prefs.edit().putBoolean("schedule_notify", true).commit();
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TestChecks.checks = Collections.singletonList(new Fixed("PRIV-6001", Severity.NOTICE, CheckStatus.PASS));
        NotificationViewModel viewModel = new NotificationViewModel(app);

        ScanJob job = BorderDrawer.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                new NotificationScheduler(app, viewModel, null, (byte) 1), 1);
        waitFor(job::isCompleted);

        assertEquals(app.getString(R.string.notifications_error_disabled), viewModel.messages.poll());
        assertEquals(100, prefs.getInt("schedule_last_score", -2));
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
