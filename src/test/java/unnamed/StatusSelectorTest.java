/*
 * Renders a Compose column inside a Robolectric activity with one button per status counter, each
 * wired through StatusSelector to write into a mutable state, then clicks buttons by their text
 * and checks both the state and the recomposed label. The main looper is idled after setContent
 * and after every click, because composition and the click's state change only take effect once
 * queued main-thread work runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusSelectorTest {
    /**
     * The status counters' clicks as the results list builds them (variants 2 to 5): clicking the critical counter
     * reports CRITICAL to the filter, and the screen recomposes with the new filter.
     */
    @Test
    public void clickingACounterSetsTheStatusFilter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LazyValue filter = StateFactory.mutableStateOf(null);
        ComposableContent onStatus = (kind, unused) -> {
            filter.setValue(kind);
            return VoidResult.instance;
        };
        String[] labels = {"Passed", "Attention", "Critical", "Unverified"};
        BinaryFunction screen = (UiKit.Content) c -> UiKit.column(c, null, 8F, null, (UiKit.Content) col -> {
            // Reading the state inside the content lambda is what makes the screen recompose when
            // a click changes it.
            UiKit.text(col, "Filter: " + filter.getValue());
            for (int i = 0; i < labels.length; i++) {
                // i + 2 maps the labels in order to variants 2 to 5, so Critical gets 4 and
                // Unverified gets 5.
                UiKit.button(col, labels[i], new StatusSelector(i + 2, onStatus), true, UiKit.TEXT);
            }
        });
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, screen));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        shadowOf(Looper.getMainLooper()).idle();

        view.click(view.findNodeWithText("Critical"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatusKind.CRITICAL, filter.getValue());
        assertTrue(view.texts().contains("Filter: CRITICAL"));

        view.click(view.findNodeWithText("Unverified"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StatusKind.UNVERIFIED, filter.getValue());
    }
}
