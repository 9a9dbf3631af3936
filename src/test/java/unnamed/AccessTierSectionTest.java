/*
 * Renders the scan-settings access-tier section for a state where only DUMP was granted, Shizuku
 * is denied and su is off. It then presses the section's buttons and checks the clipboard and the
 * stored root-tier setting. The scanner factory is swapped for a direct scanner before the
 * activity starts. After each test the original factory is put back and the shared session is
 * closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;

import io.github.torrenex.droynis.DroynisActivity;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scan-settings screen's access-tier section (ScanSettingsScreen kind 1, c00.a) hosted by DroynisActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccessTierSectionTest {
    /**
     * Captured when the test object is built so that restoreFactory can undo the swap made inside
     * the test.
     */
    private final kotlin.jvm.functions.Function1<android.app.Application, Scanner> engine = Scanner.getFactory();

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
        NotificationViewModelTest.closeSharedSession();
    }

    /**
     * With DUMP granted at scan start, the section copies the grant command for the other permission (the app's own
     * package), offers the revoke command, and its root button turns the root tier on.
     */
    @Test
    public void copiesTheMissingGrantAndEnablesTheRootTier() {
        // Set before the activity is built so that its view model's scanner comes from this
        // factory.
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner());
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        NotificationViewModel viewModel = activity.getViewModel();
        String own = activity.getPackageName();
        // The capabilities hold DUMP alone, so the section reports DUMP as granted and treats
        // PACKAGE_USAGE_STATS as the missing permission. The package is the app's own, so the
        // copied commands name it.
        ScanContext scan = new ScanContext(ZonedDateTime.now(), 35,
                new Capabilities(Collections.singleton(PrivilegeMethod.DUMP)), own, 10123, Collections.emptySet());
        ShizukuStatus shizuku = new ShizukuStatus(ShizukuState.DENIED, 13, false, 2000, null);
        // Every field kept but the report (3), the Shizuku status (9) and the root status (10).
        int keep = ((1 << 30) - 1) & ~(1 << 3) & ~(1 << 9) & ~(1 << 10);
        ResultContext state = ResultContext.copy(viewModel.current(), false, null,
                new ExportResult(scan, Collections.emptyMap()), null, null, null, false, null,
                new StatusResult(shizuku, Collections.emptySet()), new StatusResult(SuStatus.OFF, Collections.emptySet()),
                null, null, null, false, null, false, null, null, null, null, false, false, false, null, null, false, false,
                false, keep);
        // The section in a scrolling column, as the settings page holds its sections.
        BinaryFunction screen = (composer, changed) -> {
            // Kind 1 of ScanSettingsScreen is this section; it is invoked with the column scope
            // and the content's composer.
            UiKit.lazyColumn((r80) composer, null, 0.0F, 0.0F, (UiKit.Content) c ->
                    new ScanSettingsScreen(state, activity, (byte) 1).invoke(ColumnScope.INSTANCE, c, 0));
            return VoidResult.instance;
        };
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, screen));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        // Running the main looper's pending work lets composition finish before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().contains("android.permission.DUMP: granted"));
        assertTrue(view.texts().contains("Shizuku is running but has not allowed Droynis"));

        view.click(view.findNodeWithText("Copy grant commands"));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("adb shell pm grant " + own + " android.permission.PACKAGE_USAGE_STATS",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The revoke command names DUMP, the permission the scan found granted.
        view.click(view.findNodeWithText("Copy revoke commands"));
        assertEquals("adb shell pm revoke " + own + " android.permission.DUMP",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view.click(view.findNodeWithText("Enable root tier"));
        // The button both persists root_tier in preferences and updates the live scanner's config,
        // and each is checked.
        assertTrue(viewModel.preferences.getBoolean("root_tier", false));
        assertTrue(viewModel.scanner.config.rootTier);
    }
}
