package unnamed;

/** Stand-in for Material3's Icon(imageVector, contentDescription, modifier, tint) under a shrunk name: a, 24 dp; mask bit 3: tint takes its default. */
public final class bc0 {
    private bc0() {
    }

    public static void a(fc0 image, String description, rq0 modifier, long tint, r80 composer, int changed, int mask) {
        UiKit.icon(composer, image, description, (mask & 8) != 0 ? Colors.UNSPECIFIED : tint, modifier, 24f);
    }
}
