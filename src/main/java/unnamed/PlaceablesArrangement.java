/*
 * Lays out three measured items in one row on a DrawScope, each centered vertically within height.
 * The first item sits at x = 0 and the third sits flush against the right edge of the maximum
 * width. The middle item starts at a computed x and is clamped: it moves right to clear the start
 * padding, or left to end where the third item begins.
 */
package unnamed;

public final class PlaceablesArrangement implements Consumer1 {
    public final TimeSpan first;
    public final int height;
    public final TimeSpan second;
    public final TimeSpan third;
    public final long constraints;
    public final DensityScope arrangement;

    public PlaceablesArrangement(TimeSpan first, int height, TimeSpan second, TimeSpan third, long constraints, DensityScope arrangement, ArrangementSpec spec, int n, int totalWidth) {
        this.first = first;
        this.height = height;
        this.second = second;
        this.third = third;
        this.constraints = constraints;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;

        TimeSpan first = this.first;
        int firstHeight = first.height;
        int height = this.height;
        // This centers the item vertically; a height of 48 and an item height of 20 give an offset
        // of 14.
        int yOffset = (height - firstHeight) / 2;
        DrawScope.place(drawScope, first, 0, yOffset);
        float spacing = Spacing.gap;
        int spacingPx = arrangement.toPx(spacing);
        // The middle item may not start before the wider of the spacing gap in pixels and the
        // first item's width.
        int startPadding = Math.max(spacingPx, first.width);

        TimeSpan second = this.second;
        int secondWidth = second.width;
        TimeSpan third = this.third;
        int thirdWidth = third.width;

        int availableWidth = Constraints.maxWidth(constraints) - secondWidth;
        // (1 + -1) is 0, so calculatedX starts at 0 before clamping.
        int calculatedX = Math.round((1.0f + -1.0f) * (availableWidth / 2.0f));

        // Moving to startPadding takes priority; the right-edge check runs only when no left shift
        // was needed.
        if (calculatedX < startPadding) {
            calculatedX += (startPadding - calculatedX);
        } else if (second.width + calculatedX > Constraints.maxWidth(constraints) - thirdWidth) {
            // This shifts the middle item so that its right edge meets the third item's left edge.
            int end = Constraints.maxWidth(constraints) - thirdWidth;
            int endX = end - second.width;
            calculatedX += endX - calculatedX;
        }

        DrawScope.place(drawScope, second, calculatedX, (height - second.height) / 2);

        DrawScope.place(drawScope, third, Constraints.maxWidth(constraints) - third.width, (height - third.height) / 2);

        return VoidResult.instance;
    }
}
