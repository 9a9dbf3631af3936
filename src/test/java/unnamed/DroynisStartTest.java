package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import io.github.torrenex.droynis.DroynisActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: DroynisActivity opens with the real scan engine, scans on resume and shows the results
 * list below the window's action bar. With -Ddroynis.show=true (the README's run command) it prints what the window
 * shows, with bounds in window coordinates, and draws the whole window to target/droynis-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DroynisStartTest {
    @After
    public void closeSession() {
        NotificationViewModelTest.closeSharedSession();
    }

    /** Runs the main looper until the scan started on resume is over, then lays the screen out again. */
    static ComposeView startedAndScanned(DroynisActivity activity) throws InterruptedException {
        NotificationViewModel viewModel = activity.getViewModel();
        long deadline = System.currentTimeMillis() + 60_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while ((viewModel.pendingJob == null || !viewModel.pendingJob.isCompleted())
                && System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ComposeView) content.getChildAt(0);
    }

    @Test
    public void startScansAndShowsTheResults() throws Exception {
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        ComposeView screen = startedAndScanned(activity);
        ResultContext state = activity.getViewModel().current();
        if (Boolean.getBoolean("droynis.show")) {
            show(activity.getWindow().getDecorView(), screen);
        }
        assertTrue(state.report != null);
        assertEquals(Checks.all(activity.getViewModel().manager).size(), state.outcomes.size());
        assertTrue(screen.texts().contains("Droynis"));
        assertTrue(screen.findNodeWithText("Search checks") != null);

        // The top bar lies wholly below the window's action bar, and a tap on the window at "More options" opens the menu.
        DroynisScreensTest.click(screen, "OK");
        Rect more = inWindow(screen, screen.findNodeWithText("More options"));
        assertTrue(more.top >= activity.getActionBar().getHeight());
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, action, more.exactCenterX(), more.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.texts().contains("Scan settings"));
    }

    /** With the root tier on and su granted, every root check of two scans in a row reads through the one su session. */
    @Test
    public void withTheRootTierOnTwoScansReadThroughTheOpenSuSession() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).edit().putBoolean("root_tier", true).commit();
        // app_process starts the root helper with the APK on its class path; here that is this JVM's.
        context.getApplicationInfo().sourceDir = System.getProperty("java.class.path");
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        startedAndScanned(activity);
        ResultContext first = activity.getViewModel().current();
        activity.getViewModel().scan(true);
        startedAndScanned(activity);
        ResultContext second = activity.getViewModel().current();

        assertTrue(second.report.context.capabilities.has(PrivilegeMethod.ROOT));
        assertEquals("No computer has a saved ADB authorization", second.outcomes.get("ACCS-2301").summary);
        for (CheckOutcome outcome : second.outcomes.values()) {
            assertFalse(outcome.check.id + ": " + outcome.summary, outcome.summary.contains("the root shell is not open"));
            assertEquals(outcome.check.id, first.outcomes.get(outcome.check.id).status, outcome.status);
        }
    }

    /** A node's bounds in window coordinates. */
    private static Rect inWindow(ComposeView screen, ComposeView.SemanticsNode node) {
        int[] at = new int[2];
        screen.getLocationInWindow(at);
        Rect bounds = new Rect(node.bounds);
        bounds.offset(at[0], at[1]);
        return bounds;
    }

    private static void show(View window, ComposeView screen) throws Exception {
        System.out.println("---- DroynisActivity shows (window coordinates) ----");
        for (ComposeView.SemanticsNode node : screen.semantics()) {
            System.out.println((node.clickable ? "[button] " : "[node] ") + inWindow(screen, node).toShortString()
                    + (node.texts.isEmpty() ? "" : " text=" + node.texts)
                    + (node.contentDescription == null ? "" : " description=" + node.contentDescription));
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/droynis-screen.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- drawn to " + file.getAbsolutePath() + " ----");
    }
}
