/*
 * Walks DroynisActivity's Compose screens the way a user would. It waits for the start scan, then
 * clicks by visible text or accessibility description and checks what each destination shows
 * against the view model's current state. The helpers idle the main looper after each click so
 * recomposition has run before the next read. The second test mutes a failing check from its
 * detail view, checks the state, preferences and Markdown report, then unmutes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.github.torrenex.droynis.DroynisActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The destinations reached by clicks from the start, each showing what its code shows for the scan. */
@RunWith(RobolectricTestRunner.class)
public class DroynisScreensTest {
    @After
    public void closeSession() {
        NotificationViewModelTest.closeSharedSession();
    }

    static void click(ComposeView screen, String text) {
        ComposeView.SemanticsNode node = screen.findNodeWithText(text);
        // If the node is missing, the assertion message carries the whole screen dump, which shows
        // what was on screen instead.
        assertNotNull(text + " on screen:\n" + screen.dump(), node);
        screen.click(node);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The results list's header for the category: its label over how many of its checks passed. */
    private static ComposeView.SemanticsNode headerOf(ComposeView screen, String label) {
        // A header is a clickable node with exactly two texts: the label, then a count ending in
        // passed. findFirst().get() throws if no header matches.
        return screen.semantics().stream().filter(node -> node.clickable && node.texts.size() == 2
                && node.texts.get(0).equals(label) && node.texts.get(1).endsWith(" passed")).findFirst().get();
    }

    /** Taps the switch that the label describes (the label's own text is not clickable). */
    private static void tapSwitch(ComposeView screen, String label) {
        // Matches on contentDescription rather than text, because the switch carries the label as
        // its description.
        screen.click(screen.semantics().stream().filter(node -> node.clickable && label.equals(node.contentDescription))
                .findFirst().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void openFromMenu(ComposeView screen, String item) {
        // Menu items sit behind the overflow menu, so it must be opened first.
        click(screen, "More options");
        click(screen, item);
    }

    @Test
    public void eachDestinationOpensByClicksAndShowsTheScan() throws Exception {
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        ComposeView screen = DroynisStartTest.startedAndScanned(activity);
        // The restart-time check's outcome supplies the title, summary and remediation that the
        // list and detail screens should show.
        CheckOutcome restart = activity.getViewModel().current().outcomes.get(new RestartTimeCheck().getScope().id);
        CheckSpec check = restart.check;

        // What's new shows over the first start until its button marks it seen.
        assertTrue(screen.texts().contains("What's new"));
        click(screen, "OK");
        // Dismissing What's new clears showWhatsNew in the state, not just on screen.
        assertTrue(!activity.getViewModel().current().showWhatsNew);
        assertTrue(!screen.texts().contains("What's new"));

        // The list shows the check with its status; a click opens its detail with the remediation.
        assertTrue(screen.texts().contains(check.title));
        click(screen, check.title);
        List<String> detail = screen.texts();
        assertTrue(detail.contains("Back"));
        assertTrue(detail.contains(restart.summary));
        assertTrue(detail.contains(check.remediation.how));
        click(screen, "Back");
        // Back returns to the list, which is recognised by its search field.
        assertTrue(screen.findNodeWithText("Search checks") != null);

        // A category's header opens its section, with the category's checks and their status.
        screen.click(headerOf(screen, "Device integrity"));
        // headerOf's node is clicked directly, so the looper is idled here the same way click does
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // The section shows the category's enum name, DEVICE_INTEGRITY, along with its checks.
        assertTrue(screen.texts().contains("DEVICE_INTEGRITY"));
        assertTrue(screen.texts().contains(check.title));
        click(screen, "Back");

        openFromMenu(screen, "About");
        // The About screen must show 1.3.0 somewhere in its text.
        assertTrue(screen.dump(), screen.texts().stream().anyMatch(text -> text.contains("1.3.0")));

        openFromMenu(screen, "Trusted apps");
        assertTrue(screen.texts().contains("No app is trusted."));

        openFromMenu(screen, "Scan settings");
        assertTrue(screen.texts().contains("Scheduled scans"));
        click(screen, "Daily");
        // Choosing Daily sets the interval in the view model at once.
        assertEquals(Interval.DAILY, activity.getViewModel().current().interval);
        // Turning notifications on asks for the notification permission; a refusal says so.
        click(screen, "Notify after scheduled scans");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // Answers the request with -1, the denied value in the grant array, and expects the
        // refusal message taken from the app's string resources.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.texts().contains(activity.getString(2131362198)));

        click(screen, "Back");
        openFromMenu(screen, "Help");
        assertTrue(screen.findNodeWithText("OK") != null);
    }

    @Test
    public void muteThisCheckInAFailingChecksDetailMutesItUntilTappedAgain() throws Exception {
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        ComposeView screen = DroynisStartTest.startedAndScanned(activity);
        NotificationViewModel viewModel = activity.getViewModel();
        click(screen, "OK");
        CheckOutcome failing = viewModel.current().outcomes.values().stream()
                .filter(outcome -> outcome.status == CheckStatus.FAIL).findFirst().get();
        String id = failing.check.id;

        click(screen, failing.check.title);
        tapSwitch(screen, "Mute this check");
        // Muting adds the check to highlightedIds and stores its id in the muted_checks preference
        // set; the report still shows FAIL, tagged as muted.
        assertTrue(viewModel.current().highlightedIds.contains(id));
        assertTrue(viewModel.preferences.getStringSet("muted_checks", null).contains(id));
        assertTrue(viewModel.buildReport(ReportFormat.MARKDOWN).contains("- Status: FAIL (muted)"));
        click(screen, "Back");
        // Back on the list, the muted check is counted under Muted (1).
        assertTrue(screen.dump(), screen.texts().contains("Muted (1)"));

        click(screen, failing.check.title);
        // Tapping the same switch again unmutes the check: its id leaves both the state and the
        // stored set.
        tapSwitch(screen, "Mute this check");
        assertFalse(viewModel.current().highlightedIds.contains(id));
        assertFalse(viewModel.preferences.getStringSet("muted_checks", null).contains(id));
    }
}
