package unnamed;

/** Stand-in for Compose's RoundedCornerShape under the name the files use: a BorderShape with corners of a radius in dp. */
public class CornerShape extends BorderShape {
    public CornerShape(float radiusDp) {
        super(radiusDp);
    }
}
