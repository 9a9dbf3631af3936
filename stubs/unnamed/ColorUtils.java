package unnamed;

/**
 * Stand-in under one shrunk name for several Compose helpers the files merge: a Color value held in an array
 * (new ColorUtils(colour), value), Modifier.padding, Modifier.height (c) and Modifier.width (m), and the
 * Modifier companion (a).
 */
public final class ColorUtils {
    /** The Modifier companion (the empty modifier) under this name. */
    public static final c90 a = c90.a;

    /** A boxed Compose colour long. */
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** padding(horizontal, vertical) with the default mask: bit 0 horizontal, bit 1 vertical default to 0. */
    public static rq0 padding(StrokeStyle modifier, float horizontal, float vertical, int mask) {
        PaddingModifierNode node = new PaddingModifierNode();
        node.start = node.end = (mask & 1) != 0 ? 0F : horizontal;
        node.top = node.bottom = (mask & 2) != 0 ? 0F : vertical;
        node.rtlAware = true;
        return modifier.then(node);
    }

    /** Modifier.height(dp). */
    public static rq0 c(StrokeStyle modifier, float dp) {
        return SizeModifiers.height(modifier, dp);
    }

    /** Modifier.width(dp) on the empty modifier. */
    public static rq0 m(float dp) {
        return SizeModifiers.width(StrokeStyle.EMPTY, dp);
    }

    /** Modifier.size(dp). */
    public static rq0 withSize(StrokeStyle modifier, float dp) {
        return SizeModifiers.size(modifier, dp);
    }
}
