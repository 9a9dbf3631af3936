/*
 * Tests ChecksUiUtils.checksList with two checks from different categories, each with a report,
 * shown under a search field and category chips. The query and the category live in Compose
 * mutable state that the list writes through its setter callbacks, so each change recomposes the
 * list. After every change the test idles the main looper, then reads the visible texts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChecksListTest {
    private static FilterItem item(String id, CheckCategory category, String title) {
        // Only the id, category and title vary; every other definition field is the same for each
        // item.
        return new FilterItem(new CheckDefinition(id, category, title, Severity.WARNING, "", new Remediation(""), 26, null, 0L, "", 0x1c0));
    }

    private static ValueCallback setter(java.util.function.Consumer<Object> target) {
        // Adapts a Java Consumer to the ValueCallback the list takes, returning
        // VoidResult.instance after passing the value on.
        return new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                target.accept(value);
                return VoidResult.instance;
            }
        };
    }

    /** The results list (FilterListBuilder's rows): a query and a category chip narrow the rows, a row opens its check, and the empty list clears the filters. */
    @Test
    public void queryAndCategoryFilterRowsAndARowOpens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FilterItem restart = item("INTG-1001", CheckCategory.DEVICE_INTEGRITY, "Time since restart");
        FilterItem wifi = item("NETW-3001", CheckCategory.NETWORK, "Wi-Fi security");
        Map reports = new LinkedHashMap();
        // Reports are keyed by check id: one PASS and one FAIL.
        reports.put(restart.id, new CheckReport(new CheckOutcome(restart.definition, CheckStatus.PASS, Severity.WARNING, "", Collections.emptyList(), 0L)));
        reports.put(wifi.id, new CheckReport(new CheckOutcome(wifi.definition, CheckStatus.FAIL, Severity.WARNING, "", Collections.emptyList(), 0L)));
        MutableValue query = (MutableValue) PointerUtils.mutableStateOf("");
        MutableValue category = (MutableValue) PointerUtils.mutableStateOf(null);
        List<Object> opened = new ArrayList<>();
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, (BinaryFunction) (composer, changed) -> {
            // Only the query, category and open callbacks are observed; the other setters do
            // nothing and the remaining arguments are fixed.
            ChecksUiUtils.checksList(Arrays.asList(restart, wifi), reports, Collections.emptySet(), (String) query.getValue(),
                    setter(query::setValue), MuteState.ALL, setter(value -> { }), (CategoryFilter) category.getValue(),
                    setter(category::setValue), null, setter(value -> { }), setter(opened::add), () -> VoidResult.instance,
                    (Composer) composer, 0);
            return VoidResult.instance;
        }));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        shadowOf(Looper.getMainLooper()).idle();
        // "All (2)" counts both items before any filter applies.
        assertTrue(view.texts().containsAll(Arrays.asList("Search checks", "All (2)", "Time since restart", "Wi-Fi security")));

        // The lowercase "wi-fi" still matches "Wi-Fi security", so matching ignores case.
        view.setText(view.findTextField(), "wi-fi");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().contains("Wi-Fi security"));
        assertFalse(view.texts().contains("Time since restart"));

        view.setText(view.findTextField(), "");
        shadowOf(Looper.getMainLooper()).idle();
        // With the query cleared, the Device integrity chip leaves only the restart check.
        view.click(view.findNodeWithText("Device integrity"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().contains("Time since restart"));
        assertFalse(view.texts().contains("Wi-Fi security"));

        view.click(view.findNodeWithText("Time since restart"));
        // The open callback receives the FilterItem itself, not its id.
        assertEquals(Arrays.asList(restart), opened);

        // The category chip is still set, so "bluetooth" leaves no matching row.
        view.setText(view.findTextField(), "bluetooth");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().contains("No checks match these filters."));
        // Both rows come back, including the Network one, so Clear filters resets the category as
        // well as the query.
        view.click(view.findNodeWithText("Clear filters"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().containsAll(Arrays.asList("Time since restart", "Wi-Fi security")));
    }
}
