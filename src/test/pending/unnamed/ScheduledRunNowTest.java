package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.R;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pending: "run now" from the settings screen (NotificationScheduler, which needs ActionRegistry
 * for its kind 0) and the notification's tap reaching DroynisActivity. Joins ScheduledScanTest
 * once NotificationScheduler and DroynisActivity are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledRunNowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("settings", 0);
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
    }

    @Test
    public void runNowWithoutTheNotificationPermissionShowsWhy() throws Exception {
        prefs.edit().putBoolean("schedule_notify", true).commit();
        ScheduledScanTest.muteAllButRestartTime(prefs, app);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationViewModel viewModel = new NotificationViewModel(app);

        ScanJob job = BorderDrawer.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null,
                new NotificationScheduler(app, viewModel, null, (byte) 1), 1);
        ScheduledScanTest.waitFor(job::isCompleted);

        assertEquals(app.getString(R.string.notifications_error_disabled), viewModel.messages.poll());
        assertTrue(prefs.getLong("schedule_last_run", 0L) > 0L);
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void theNotificationsTapScansAgain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ScanNotifications.showScanNotification(app, Collections.emptyList(), new ScoreSummary(null, Collections.emptyList()),
                ScanChanges.EMPTY, null, false);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner(new RestartTimeCheck()));
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        NotificationViewModelTest.scanned(activity.getViewModel(), false);

        ScanJob before = activity.getViewModel().pendingJob;
        activity.onNewIntent(tap);
        assertNotSame(before, activity.getViewModel().pendingJob);
    }
}
