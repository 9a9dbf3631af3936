package unnamed;

/** Stand-in for Compose's Modifier.testTag and kotlin's compareValues under a shrunk name. */
public final class pf0 {
    private pf0() {
    }

    /** Modifier.testTag: the modifier with the tag (the stand-ins look nodes up by text). */
    public static rq0 K(Object modifier, String tag) {
        return (rq0) modifier;
    }

    /** compareValues of two ints. */
    public static int o(int first, int second) {
        return Integer.compare(first, second);
    }
}
