package unnamed;

/**
 * Stand-in for Compose's size modifiers under a shrunk name: c is Modifier.fillMaxWidth(), a (field) fillMaxSize(),
 * a(modifier, w, h) size, l(dp) width, h(modifier, dp) height.
 */
public final class jh1 {
    public static final l40 c = new l40(SizeModifiers.FILL_MAX_WIDTH);
    public static final l40 a = new l40(SizeModifiers.FILL_MAX_SIZE);

    private jh1() {
    }

    public static rq0 a(rq0 modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    public static rq0 l(float width) {
        return SizeModifiers.width(width);
    }

    public static rq0 h(rq0 modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
