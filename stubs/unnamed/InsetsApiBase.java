package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for androidx core's WindowInsetsCompat.Impl20 (the impl that holds the platform insets of
 * a WindowInsetsCompat, here WindowInsetsSnapshot) under the name InsetsConsumedApi extends; only the
 * members its subclasses override.
 */
public abstract class InsetsApiBase {
    public final WindowInsetsSnapshot host;
    public final WindowInsets platformInsets;

    public InsetsApiBase(WindowInsetsSnapshot host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public abstract void applyToView(View view);

    public abstract EdgeInsets getInsets(int typeMask);

    public abstract EdgeInsets getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);
}
