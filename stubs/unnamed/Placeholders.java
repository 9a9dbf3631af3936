package unnamed;

/**
 * Stand-in helper: the plain placeholder the stand-ins draw for an icon that is not in the tree, one solid shape in
 * a 24-unit viewport (the colour comes from the tint it is drawn with).
 */
public final class Placeholders {
    private Placeholders() {
    }

    public static IconAsset icon(String name, String pathData) {
        ec0 builder = new ec0(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96);
        ec0.b(builder, jw1.a(pathData), 0, new SolidBrush(Colors.fromArgb(0xFF000000)), null, 1f, 1f, 0, 0, 14336);
        return builder.c();
    }
}
