package unnamed;

/** Stand-in for Compose modifier helpers under the name the files use (Modifier.padding). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** padding(horizontal, vertical) with the default mask: bit 0 horizontal, bit 1 vertical default to 0. */
    public static StrokeStyle padding(StrokeStyle modifier, float horizontal, float vertical, int mask) {
        PaddingModifierNode node = new PaddingModifierNode();
        node.start = node.end = (mask & 1) != 0 ? 0F : horizontal;
        node.top = node.bottom = (mask & 2) != 0 ? 0F : vertical;
        node.rtlAware = true;
        return modifier.then(node);
    }
}
