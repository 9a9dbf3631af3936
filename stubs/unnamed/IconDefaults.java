package unnamed;

/** Stand-in for a Material3 layout constant under the name TextFieldPlacer reads: the room (dp) between the icon and the row below it. */
public final class IconDefaults {
    public static final float iconPadding = 4.0f;

    private IconDefaults() {
    }
}
