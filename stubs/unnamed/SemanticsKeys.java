package unnamed;

/** Stand-in type for a Compose/kotlinx internal under the name ChecksUiUtils uses; only library code merged into that file (accessibility, coroutine and segment internals) that the screens do not run reaches it, so it carries the members that code names and nothing implements them. */
public final class SemanticsKeys {
    public static SemanticsPropertyKey ROLE;
    public static SemanticsPropertyKey VERTICAL_SCROLL;
    public static SemanticsPropertyKey HORIZONTAL_SCROLL;
    public static SemanticsPropertyKey HIDE_FROM_ACCESSIBILITY;
    public static SemanticsPropertyKey INVISIBLE_TO_USER;
    /** Compose's SelectionHandleInfoKey (read by nothing in the stand-in). */
    public static SemanticsPropertyKey SELECTION;
}
