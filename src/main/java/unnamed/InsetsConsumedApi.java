/*
 * Answers inset queries from the platform WindowInsets held by the base class. Each query converts
 * the integer type mask with InsetTypes.toPlatform, and platform Insets results are wrapped as
 * EdgeInsets. A shared snapshot wraps the platform's CONSUMED insets, and applyToView leaves the
 * view untouched.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class InsetsConsumedApi extends InsetsApiBase {
    public static final WindowInsetsSnapshot consumedInsets;

    static {
        // WindowInsets.CONSUMED is the platform instance whose insets have all been consumed; no
        // view is attached here.
        consumedInsets = WindowInsetsSnapshot.wrap(WindowInsets.CONSUMED, null);
    }

    public InsetsConsumedApi(WindowInsetsSnapshot snapshot, WindowInsets insets) {
        super(snapshot, insets);
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public EdgeInsets getInsets(int i) {
        Insets insets;
        insets = platformInsets.getInsets(InsetTypes.toPlatform(i));
        return EdgeInsets.from(insets);
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int i) {
        Insets insetsIgnoringVisibility;
        // Unlike getInsets, this returns the insets a type would take even while that type is
        // hidden.
        insetsIgnoringVisibility = platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(i));
        return EdgeInsets.from(insetsIgnoringVisibility);
    }

    @Override
    public boolean isVisible(int i) {
        boolean isVisible;
        // Reports visibility for the converted type mask.
        isVisible = platformInsets.isVisible(InsetTypes.toPlatform(i));
        return isVisible;
    }
}
