package unnamed;

/** Stand-in for Compose's Density under the name the files use: dp to pixels. */
public interface Density {
    float toPx(float dp);
}
