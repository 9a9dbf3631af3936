package unnamed;

/** Stand-in for Compose's AnimationVector2D. */
public final class tb {
    /**
     * These fields are final here, while Compose's AnimationVector2D lets its v1 and v2 change.
     */
    public final float a;
    public final float b;

    public tb(float first, float second) {
        this.a = first;
        this.b = second;
    }
}
