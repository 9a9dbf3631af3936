package unnamed;

/** A colour's hue (degrees) and chroma, whose tones AppThemeDefaults.toneToArgb gives. */
public final class HctColor {
    public final double hue;
    public final double chroma;

    public HctColor(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }
}
