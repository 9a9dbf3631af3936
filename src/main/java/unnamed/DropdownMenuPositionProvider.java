/*
 * Places a dropdown popup next to its anchor inside the window. The constructor converts a 48-unit
 * margin to pixels through density and builds ordered candidate positions for each axis.
 * calculatePosition tries each axis's candidates in order, keeps the first that fits, and
 * otherwise takes the last. It packs x and y into one long, reports the resulting rectangle to
 * onPositionCalculated, and returns the packed value. Equality and hashing use only density, the
 * margin and the callback's identity.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {

    public final Density density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final AnchorPosition startAnchor;
    public final AnchorPosition endAnchor;
    public final HorizontalPosition leftPosition;
    public final HorizontalPosition rightPosition;
    public final VerticalPosition menuAboveAnchor;
    public final VerticalPosition menuBelowAnchor;
    public final VerticalPosition centerAlignedAnchor;
    public final VerticalBound topBound;
    public final VerticalBound bottomBound;

    public DropdownMenuPositionProvider(Density density, PositionCallback onPositionCalculated) {
        int margin = density.toPx(48.0F);
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        // Float.intBitsToFloat(0) is 0.0f, so the horizontal offset is zero pixels.
        int horizontalOffset = density.toPx(Float.intBitsToFloat(0));
        this.startAnchor = new AnchorPosition(DeviceEnvironment.START, DeviceEnvironment.START, horizontalOffset);
        this.endAnchor = new AnchorPosition(DeviceEnvironment.END, DeviceEnvironment.END, horizontalOffset);
        this.leftPosition = new HorizontalPosition(ContentBinder.LEFT);
        this.rightPosition = new HorizontalPosition(ContentBinder.RIGHT);

        int verticalOffset = density.toPx(Float.intBitsToFloat(0));
        this.menuAboveAnchor = new VerticalPosition(DeviceEnvironment.TOP, DeviceEnvironment.BOTTOM, verticalOffset);
        this.menuBelowAnchor = new VerticalPosition(DeviceEnvironment.BOTTOM, DeviceEnvironment.TOP, verticalOffset);
        this.centerAlignedAnchor = new VerticalPosition(DeviceEnvironment.CENTER_VERTICALLY, DeviceEnvironment.TOP, verticalOffset);
        // These bounds hold the popup verticalMargin pixels from the top or bottom edge; they
        // serve as the last vertical choice.
        this.topBound = new VerticalBound(DeviceEnvironment.TOP, this.verticalMargin);
        this.bottomBound = new VerticalBound(DeviceEnvironment.BOTTOM, this.verticalMargin);
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // Sizes and points are packed with x or width in the high 32 bits and y or height in the
        // low 32 bits; for example, (1080L << 32) | 1920 is a width of 1080 and a height of 1920.
        int anchorX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // An anchor in the left half picks leftPosition as the last resort, and the exact middle
        // goes right: with a width of 1080, anchor x 539 picks left and 540 picks right.
        HorizontalPosition horizontalPosition = anchorX < windowWidth / 2 ? this.leftPosition : this.rightPosition;
        List positionProvidersHorizontally = ListFactory.listOf(new StateAction[]{this.startAnchor, this.endAnchor, horizontalPosition});
        int horizontalCount = positionProvidersHorizontally.size();
        int horizontalIndex = 0;
        int x;
        // Take the first horizontal choice that fits in the window, else the last one
        while (true) {
            // With three candidates, the loop stops at the last one before this exit can be
            // reached.
            if (horizontalIndex >= horizontalCount) {
                x = 0;
                break;
            }
            StateAction provider = (StateAction) positionProvidersHorizontally.get(horizontalIndex);
            int popupWidth = (int) (popupContentSize >> 32);
            x = provider.position(anchorBounds, windowSize, popupWidth, layoutDirection);
            // A candidate fits when its left edge is at 0 or more and its right edge is within the
            // window. With a width of 1080 and a popup of 400, x 800 ends at 1200, so the next
            // candidate is tried.
            if (horizontalIndex == positionProvidersHorizontally.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }
            horizontalIndex++;
        }

        int anchorY = (int) (anchorBounds.center() & 4294967295L);
        int windowHeight = (int) (windowSize & 4294967295L);
        // An anchor in the top half falls back to topBound and any other anchor to bottomBound.
        VerticalBound verticalPosition = anchorY < windowHeight / 2 ? this.topBound : this.bottomBound;
        List positionProvidersVertically = ListFactory.listOf(new VerticalStrategy[]{this.menuAboveAnchor, this.menuBelowAnchor, this.centerAlignedAnchor, verticalPosition});
        int verticalCount = positionProvidersVertically.size();
        int verticalIndex = 0;
        int y;
        // Take the first vertical choice that keeps the margins, else the last one
        while (true) {
            if (verticalIndex >= verticalCount) {
                y = 0;
                break;
            }
            VerticalStrategy provider = (VerticalStrategy) positionProvidersVertically.get(verticalIndex);
            int popupHeight = (int) (popupContentSize & 4294967295L);
            y = provider.position(anchorBounds, windowSize, popupHeight);
            if (verticalIndex == positionProvidersVertically.size() - 1) {
                break;
            }
            int margin = this.verticalMargin;
            // The popup must keep the margin from both edges. With a height of 1920 and a margin
            // of 96, y must lie in [96, 1824 - popupHeight].
            if (y >= margin && popupHeight + y <= windowHeight - margin) {
                break;
            }
            verticalIndex++;
        }

        // y is masked to its low 32 bits so a negative y does not fill the high half; x is 10 and
        // y is -1 pack as 0x0000000AFFFFFFFF.
        long position = (long) x << 32 | y & 4294967295L;
        // The callback runs on every calculation, before the packed position is returned.
        this.onPositionCalculated.onCalculated(anchorBounds, RectFactory.fromOffsetAndSize(position, popupContentSize));
        return position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DropdownMenuPositionProvider)) {
            return false;
        } else {
            DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
            // density uses equals while the callback must be the same instance; the other fields
            // are derived from these.
            return Compare.areEqual(this.density, that.density) && this.verticalMargin == that.verticalMargin && this.onPositionCalculated == that.onPositionCalculated;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.density.hashCode() * 31;
        int mixed = HashCombiner.mix(this.verticalMargin, hash, 31);
        return this.onPositionCalculated.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // The content offset is always printed as zero.
        return "DropdownMenuPositionProvider(contentOffset=" + Offsets.format(0L) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
