package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public final class ColorRole {
    public static final ColorRole OnSurface = new ColorRole();
    public static final ColorRole OnSurfaceVariant = new ColorRole();
    public static final ColorRole Primary = new ColorRole();
    public static final ColorRole Surface = new ColorRole();
}
