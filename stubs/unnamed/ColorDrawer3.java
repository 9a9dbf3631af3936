package unnamed;

/** Stand-in for Compose's Color.copy(alpha) under the name the files use; hands on to PointerUtils.withAlpha. */
public final class ColorDrawer3 {
    private ColorDrawer3() {
    }

    public static long withAlpha(float alpha, long color) {
        return PointerUtils.withAlpha(alpha, color);
    }
}
