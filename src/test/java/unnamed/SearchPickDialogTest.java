/*
 * Composes the save dialog's body (ComposeContent) on its own in a plain Activity and checks what
 * it shows and how it reacts. Typing goes into the query state, and clicking a saved report's row
 * writes that report's id into the selection state and turns its radio button on. A body with no
 * scan shows a hint, and one with an empty history shows no replace list. show hosts any
 * composable body, and radios reads the buttons' states from the view's semantics dump.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchPickDialogTest {
    /**
     * Builds a history entry whose meta carries only the given score; the other meta fields are
     * the same fixed values for each entry.
     */
    private static Candidate saved(String id, String name, int score) {
        EntryMeta meta = new EntryMeta(new ScanResults(0L, score, Collections.emptyMap()), "1.3.0", 34, ScanTier.BASE,
                Collections.emptySet(), Collections.emptySet());
        return new Candidate(id, name, meta, null);
    }

    /**
     * Each call builds a new activity. The first composition runs when the main looper is idled,
     * before the view is returned.
     */
    private static ComposeView show(BinaryFunction body) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, body));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * The save dialog's body (ComposeContent kind 0) with a full history: the name typed goes to the query state,
     * and a click on a saved report's row selects it for replacing, its radio button turning on.
     */
    @Test
    public void typingNamesTheReportAndClickingARowPicksTheOneToReplace() {
        // Plain mutable states, so the test reads back exactly what the dialog writes.
        LazyValue query = StateFactory.mutableStateOf("");
        LazyValue selection = StateFactory.mutableStateOf(null);
        List<Candidate> list = Arrays.asList(saved("a1", "Before update", 80), saved("b2", "After update", 91));
        // Passes true for the second argument and two saved reports, so the body shows the replace
        // heading and both rows.
        ComposeView view = show(new ComposeContent(query, true, list, selection));
        List<String> texts = view.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("The history is full. Replace:", "Before update", "After update")));
        // The hint appears only in the other test, where the second argument is false.
        assertFalse(texts.contains("Run a scan first: there is no result to save yet"));

        view.setText(view.findTextField(), "Weekly");
        // Idling lets the body recompose with the new query before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Weekly", query.getValue());
        assertTrue(view.texts().contains("Weekly"));

        view.click(view.findNodeWithText("After update"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b2", selection.getValue());
        // Radio states follow list order, so the first row, "Before update", stays off and the
        // clicked second row is on.
        assertEquals(Arrays.asList("Not selected", "Selected"), radios(view));
    }

    /** Without a scan to save the body shows its hint; with an empty history it shows no list to replace from. */
    @Test
    public void withoutAScanTheHintShowsAndAnEmptyHistoryHasNoList() {
        ComposeView view = show(new ComposeContent(StateFactory.mutableStateOf(""), false, Collections.emptyList(),
                StateFactory.mutableStateOf(null)));
        List<String> texts = view.texts();
        assertTrue(texts.toString(), texts.contains("Run a scan first: there is no result to save yet"));
        assertFalse(texts.contains("The history is full. Replace:"));
    }

    /**
     * Scans the dump line by line and records one state for each line that mentions a radio label.
     */
    private static List<String> radios(ComposeView view) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (String line : view.dump().split("\n")) {
            // Tested before "Selected" because "Not selected" contains it. In the other order
            // every button would read as selected.
            if (line.contains("Not selected")) {
                out.add("Not selected");
            } else if (line.contains("Selected")) {
                out.add("Selected");
            }
        }
        return out;
    }
}
