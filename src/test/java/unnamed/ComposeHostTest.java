/*
 * Hosts a ScanSummaryCard in a ComposeView inside a plain activity and drives it with real clicks,
 * main-looper idling and a native-graphics draw. The content lambda reads a mutable state that
 * holds the category, and the card's clear callback writes that state. A tap therefore triggers a
 * recomposition, which the test reads back through the view's texts and semantics.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostTest {
    /**
     * The summary card's button, found by its text and tapped, clears the category; the card recomposes with the
     * clean title and draws its button.
     */
    @Test
    public void clearFiltersButtonRecomposesTheSummaryCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This is snapshot state, so a write from setCategory marks the composition that read it
        // for recomposition.
        LazyValue category = PointerUtils.mutableStateOf(CheckCategory.NETWORK);
        // Every other callback of the card does nothing and returns the unit result.
        Consumer1 ignore = value -> VoidResult.instance;
        Consumer1 setCategory = value -> {
            category.setValue(value);
            return VoidResult.instance;
        };
        BinaryFunction screen = (composer, changed) -> {
            CheckCategory shown = (CheckCategory) category.getValue();
            // The category list passed to the card follows the state: it holds one entry while a
            // category is set and is empty once the category is cleared.
            return new ScanSummaryCard(CheckFilter.ALL, shown, null,
                    shown == null ? Collections.emptyList() : Collections.singletonList(shown), "  network ",
                    ignore, setCategory, ignore, ignore).invoke(ColumnScope.INSTANCE, composer, 0);
        };
        ComposeView view = new ComposeView(activity);
        view.setParentCompositionContext(null);
        view.setContent(new ComposableLambda(1, true, screen));
        activity.setContentView(view, MatchParentLayout.PARAMS);
        // Idling the main looper lets the first composition and layout run before any texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Findings for network", "Clear filters"), view.texts());

        view.click(view.findNodeWithText("Clear filters"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, category.getValue());
        assertEquals(Arrays.asList("No findings", "Show all checks"), view.texts());
        ComposeView.SemanticsNode button = view.findNodeWithText("Show all checks");
        assertTrue(button.clickable);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Samples a point four pixels in from the button's left edge, at its vertical centre,
        // where the drawn fill colour is expected.
        assertEquals(0xFF6750A4, bitmap.getPixel(button.bounds.left + 4, button.bounds.centerY()));
    }
}
