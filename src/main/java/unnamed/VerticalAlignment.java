/*
 * Places content of a given height inside a container at the offset chosen by a bias alignment,
 * bounded by margin at both ends; content too tall for those margins is centred instead.
 */
package unnamed;

public final class VerticalAlignment implements AlignmentPolicy {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalAlignment(VerticalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int computeOffset(LayoutScope context, long containerSize, int contentSize) {
        // The low 32 bits of the packed size are the container height. For example, height 100,
        // content 30 and margin 10 give 30 < 80, so the biased offset goes to clamp with bounds 10
        // and 60. Content 90 gives 90 >= 80 and returns round(10 / 2) = 5.
        int contentAreaTotal = (int) (containerSize & 4294967295L);
        int userMargin = this.margin;
        // Content that does not fit between the margins is centered
        if (contentSize >= contentAreaTotal - (userMargin << 1)) {
            return Math.round(1.0f * ((float) (contentAreaTotal - contentSize)) / 2.0f);
        }
        int alignedContentOffset = alignment.align(contentSize, contentAreaTotal);
        int availableHeight = contentAreaTotal - contentSize;
        return BorderRenderer.clamp(alignedContentOffset, userMargin, availableHeight - userMargin);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment that = (VerticalAlignment) other;
        if (!alignment.equals(that.alignment)) {
            return false;
        }
        return margin == that.margin;
    }

    @Override
    public final int hashCode() {
        // The hash combines the margin with the alignment's bias value.
        return Integer.hashCode(margin) + Float.hashCode(alignment.bias) * 31;
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ")";
    }
}
