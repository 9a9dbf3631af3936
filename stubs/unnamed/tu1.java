package unnamed;

/** Stand-in for Compose's background modifier under a shrunk name: t(modifier, colour, shape). */
public final class tu1 {
    private tu1() {
    }

    public static rq0 t(rq0 modifier, long color, Object shape) {
        return UiKit.background(modifier, color, shape instanceof BorderShape ? (BorderShape) shape : null);
    }
}
