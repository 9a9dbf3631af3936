package unnamed;

/**
 * Stand-in for Material3's LocalColorScheme and colour helpers under a shrunk name: a is the local, d the colour a
 * colour-scheme key gives (see ColorSchemeFactory), b contentColorFor.
 */
public final class qm {
    public static final ProvidableKey a = ColorSchemeFactory.a;

    private qm() {
    }

    public static long d(Object role, r80 composer) {
        return UiKit.scheme(composer).a;
    }

    public static long b(long background, r80 composer) {
        return UiKit.scheme(composer).q;
    }
}
