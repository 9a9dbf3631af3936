/*
 * Base inset behaviour that the SDK-specific builders sit on. It reports zero insets, no cutout,
 * not round, not consumed and every type visible, and its setters do nothing. Its consume methods
 * return the wrapped insets unchanged. CONSUMED is built once per process from the builder that
 * matches the running SDK.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
    public static final WindowInsetsWrapper CONSUMED;

    public final WindowInsetsWrapper impl;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The builder is picked from the highest SDK threshold the device meets. The result then
        // has stable insets, system insets and the cutout consumed, each call made on the impl of
        // the wrapper returned by the one before.
        CONSUMED = (sdk >= 36 ? new WindowInsetsBuilderApi36()
                : sdk >= 35 ? new WindowInsetsBuilderApi35()
                : sdk >= 34 ? new WindowInsetsBuilderApi34()
                : sdk >= 31 ? new WindowInsetsBuilderApi31()
                : sdk >= 30 ? new WindowInsetsBuilderApi30()
                : sdk >= 29 ? new WindowInsetsBuilderApi29()
                : new WindowInsetsBuilderBase()).build().impl
                .consumeStableInsets().impl.consumeSystemInsets().impl.consumeDisplayCutout();
    }

    public WindowInsetsImpl(WindowInsetsWrapper src) {
        impl = src;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return impl;
    }

    public WindowInsetsWrapper consumeSystemInsets() {
        return impl;
    }

    public WindowInsetsWrapper consumeDisplayCutout() {
        return impl;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public EdgeInsets getMaxInsets(int typeMask) {
        // Only the mask bit that the warning calls the IME bit yields null, after logging. For
        // example, a mask of 3 returns ZERO, while a mask of 9 returns null.
        if ((typeMask & 8) == 0) {
            return EdgeInsets.ZERO;
        }
        ErrorLog.warn("Unable to query the maximum insets for IME");
        return null;
    }

    public EdgeInsets getTappableElementInsets() {
        return EdgeInsets.ZERO;
    }

    public EdgeInsets getSystemGestureInsets() {
        return EdgeInsets.ZERO;
    }

    /**
     * Waterfall, stable and system insets all delegate to getTappableElementInsets, so a subclass
     * that overrides it changes all four.
     */
    public EdgeInsets getWaterfallInsets() {
        return getTappableElementInsets();
    }

    public EdgeInsets getStableInsets() {
        return getTappableElementInsets();
    }

    public EdgeInsets getSystemInsets() {
        return getTappableElementInsets();
    }

    public List<Rect> getRectsForType(int type) {
        return Collections.emptyList();
    }

    public List<Rect> getRectsForGesture(int gesture) {
        return Collections.emptyList();
    }

    public EdgeInsets getInsets(int type) {
        return EdgeInsets.ZERO;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void reset() {
    }

    public void onViewAttached(View v) {
    }

    public void applyToView(View view) {
    }

    public void setViewData(InsetsViewData data) {
    }

    public void setInsets(EdgeInsets[] insets) {
    }

    public void setRootInsets(WindowInsetsWrapper rootInsets) {
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    public void setVisibility(int visibility) {
    }

    public void setMandatoryRects(Rect[][] boundingRects) {
    }

    public void setBoundingRects(Rect[][] boundingRects) {
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Every argument is ignored, and the shared CONSUMED instance is returned.
        return CONSUMED;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowInsetsImpl)) return false;
        WindowInsetsImpl that = (WindowInsetsImpl) other;
        // Equality goes through the getters, so subclass overrides take part. Objects.equals
        // handles the null cutout, and hashCode uses the same five values so equal objects hash
        // alike.
        return this.isConsumed() == that.isConsumed() &&
                this.isRound() == that.isRound() &&
                Objects.equals(this.getTappableElementInsets(), that.getTappableElementInsets()) &&
                Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets()) &&
                Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            isConsumed(),
            isRound(),
            getTappableElementInsets(),
            getSystemGestureInsets(),
            getDisplayCutout()
        );
    }
}
