package unnamed;

/** Stand-in for Material3's LocalTypography under a shrunk name: a is the local, a(token) the style a key gives. */
public final class hv1 {
    public static final f10 a = TypographyLocals.local;

    private hv1() {
    }

    public static Object a(Object token, r80 composer) {
        return UiKit.type(composer).bodySmall;
    }
}
