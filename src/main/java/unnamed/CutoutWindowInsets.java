/*
 * Wraps a platform WindowInsets so that display-cutout queries and consumption return the app's
 * own snapshot and cutout types. equals compares the wrapped insets, root state and extra state,
 * while hashCode uses only the wrapped insets, so equal objects still hash alike.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends ConsumableInsetsImpl {
    public CutoutWindowInsets(WindowInsetsSnapshot windowInsetsSnapshot, WindowInsets windowInsets) {
        super(windowInsetsSnapshot, windowInsets);
    }

    @Override
    public WindowInsetsSnapshot consumeDisplayCutout() {
        // The platform insets with the cutout consumed are wrapped again in a new snapshot, with
        // null as the second argument.
        return WindowInsetsSnapshot.from(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CutoutWindowInsets)) {
            return false;
        }
        InsetsImpl other = (CutoutWindowInsets) o;
        return Objects.equals(this.insets, other.insets)
                && Objects.equals(this.rootState, other.rootState)
                && InsetsImpl.statesEqual(this.extraState, other.extraState);
    }

    @Override
    public DisplayCutoutInfo getDisplayCutout() {
        DisplayCutout displayCutout = this.insets.getDisplayCutout();
        // When there is no cutout the result is null, not an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode();
    }
}
