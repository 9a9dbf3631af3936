/*
 * Insets implementation that answers bounding-rectangle queries by converting the type mask with
 * InsetsTypes.toPlatform and asking the wrapped platform WindowInsets; attaching does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class WindowInsetsApi30 extends WindowInsetsImpl {

    public WindowInsetsApi30(WindowInsetsSnapshot windowinsetscompat, WindowInsets windowinsets) {
        super(windowinsetscompat, windowinsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatform(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatform(i));
    }

    @Override
    public void onAttach() {
    }
}
