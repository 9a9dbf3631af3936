package unnamed;

/** Stand-in for Material's Icons.Rounded.ExpandMore under a shrunk name: t, the plain placeholder shape (a chevron). */
public final class ch {
    private static fc0 expandMore;

    private ch() {
    }

    public static fc0 t() {
        if (expandMore == null) {
            expandMore = Placeholders.icon("Rounded.ExpandMore", "M4,8L12,16L20,8Z");
        }
        return expandMore;
    }
}
