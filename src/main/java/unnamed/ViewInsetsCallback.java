/*
 * Base for window-insets callbacks. Subclasses must supply onApplyInsets and onProgressInsets,
 * while onStart and onPrepare do nothing by default. type is fixed at construction, and lastInsets
 * starts null.
 */
package unnamed;

import java.util.List;

public abstract class ViewInsetsCallback {
    public final int type;

    public WindowInsetsSnapshot lastInsets;

    public abstract WindowInsetsSnapshot onApplyInsets(WindowInsetsSnapshot windowInsetsSnapshot, List list);

    public abstract PropertyRule onProgressInsets(AnimationHolder animationHolder, PropertyRule propertyRule);

    public ViewInsetsCallback(int i) {
        this.type = i;
    }

    public void onStart(AnimationHolder animationHolder) {
    }

    public void onPrepare(AnimationHolder animationHolder) {
    }
}
