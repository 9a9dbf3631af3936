package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's padding and layout-id modifiers under a shrunk name: H padding on all sides, J horizontal and
 * vertical padding (mask bit 1: vertical 0), L each side (the mask's set bits take 0), E layoutId (a tag).
 */
public final class of0 {
    private of0() {
    }

    public static rq0 H(rq0 modifier, float all) {
        return UiKit.padding(modifier, all);
    }

    public static rq0 J(rq0 modifier, float horizontal, float vertical, int mask) {
        return UiKit.padding(modifier, horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static rq0 L(rq0 modifier, float start, float top, float end, float bottom, int mask) {
        return UiKit.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(horizontal, vertical). */
    public static rq0 I(rq0 modifier, float horizontal, float vertical) {
        return UiKit.padding(modifier, horizontal, vertical);
    }

    public static rq0 E(Object layoutId) {
        return oq0.a;
    }

    /** DisposableEffect with the node's removal callback: nothing is disposed here. */
    public static void r(Function0 onDispose, r80 composer) {
    }

    /** DisposableEffect(key, effect): the stand-ins run no popup window, so nothing is set up. */
    public static void e(Object key, v70 effect, r80 composer) {
    }
}
