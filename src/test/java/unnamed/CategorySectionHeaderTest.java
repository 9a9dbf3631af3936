/*
 * Renders CategorySectionHeader in a ComposeView inside a Robolectric activity. It checks that the
 * title sits above the section's content, that a Collapse control is shown, and that a click on a
 * row inside still reaches that row's handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategorySectionHeaderTest {
    /** A category section shows its title and expand state over the section's content, whose rows still open. */
    @Test
    public void sectionShowsHeaderOverItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> opened = new ArrayList<>();
        // The content is a single button whose click records its id in opened.
        ComposableLambda content = new ComposableLambda(7, true, (BinaryFunction) (composer, changed) -> {
            UiKit.button((r80) composer, "NETW-3101", UiKit.act(() -> opened.add("NETW-3101")), true, UiKit.TEXT);
            return VoidResult.instance;
        });
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, (BinaryFunction) (composer, changed) -> {
            CategorySectionHeader.render("NETWORK", content, (ComposeScope) composer);
            return VoidResult.instance;
        }));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        // Idling the main looper lets the composition run before its nodes are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("NETWORK", "NETW-3101"), view.texts());
        // The Collapse node shows the section starts expanded, which is why the row's text is
        // visible.
        assertNotNull(view.findNodeWithText("Collapse"));
        view.click(view.findNodeWithText("NETW-3101"));
        // One click records the id exactly once.
        assertEquals(Arrays.asList("NETW-3101"), opened);
    }
}
