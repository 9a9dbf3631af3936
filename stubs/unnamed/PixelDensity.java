package unnamed;

/** Stand-in for Compose's Density under the name the files use: pixels per dp, and dp to pixels. */
public interface PixelDensity {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
