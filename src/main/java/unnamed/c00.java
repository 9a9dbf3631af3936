package unnamed;

/**
 * Sections of the scan-settings screen (ScanSettingsScreen kinds 1 to 3: copy, tools, a read result) that no file
 * of the tree holds; the screen composes only its schedule section (kind 0), so these fail plainly if called.
 */
public final class c00 {
    private c00() {
    }

    public static void a(ResultContext state, BinaryFunction copy, ComposeScope composer, int changed) {
        throw new UnsupportedOperationException("scan-settings section c00.a is not in the tree");
    }

    public static void c(Object apps, boolean showLabels, Action refresh, ComposeScope composer, int changed) {
        throw new UnsupportedOperationException("scan-settings section c00.c is not in the tree");
    }

    public static void f(Object result, Action action, ComposeScope composer, int changed) {
        throw new UnsupportedOperationException("scan-settings section c00.f is not in the tree");
    }
}
