package unnamed;

/**
 * Stand-in for a merged Compose class under its shrunk name. Built with two values it is one
 * subscription of a scope-map subscription manager: the subscriber a and the channel b.
 */
public class gy0 {
    public final Object a;
    public final Object b;

    public gy0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Modifier.alpha(alpha) (SplashContentLambda's icon): the stand-in's drawing keeps no layer alpha, so it adds no
     * element and what it wraps draws opaque.
     */
    public static rq0 C(float alpha) {
        return oq0.a;
    }

    /** ProvideContentColorTextStyle(colour, style, content). */
    public static void b(long color, Object style, po content, r80 composer, int changed) {
        UiKit.callSlot(content, composer);
    }

    /** One evidence row for a read that gave no list (see HctSolver.toCheckItem). */
    public static CheckItem G(PackageResult result, String label, xc0 format) {
        return HctSolver.toCheckItem((InstalledAppsResult) result, label, format);
    }
}
