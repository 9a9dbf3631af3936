/*
 * A value object that holds a glow color and draw padding, both fixed by the no-argument
 * constructor. equals requires the exact same class, compares the colors through ColorEquality and
 * the padding with equals. hashCode combines the padding hash with 31 times the color's long hash,
 * and toString formats the color through ColorConverter.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        long argb = 4284900966L;
        // The ARGB literal is converted to the packed color form before it is stored.
        long color = ColorUtils2.toColor(argb);
        PaddingValues paddingValues = PaddingFactory.create(3);
        this.glowColor = color;
        this.drawPadding = paddingValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or another class is rejected before the cast below.
        if (!OverscrollConfiguration.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        other.getClass();
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) other;
        long otherColor = overscrollConfiguration.glowColor;
        int marker = ColorConverter.marker;
        return ColorEquality.matches(this.glowColor, otherColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        int marker = ColorConverter.marker;
        // For example, a padding hash of 10 and a color hash of 2 give 10 + 62 = 72.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorConverter.format(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
