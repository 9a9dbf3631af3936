package unnamed;

/** Stand-in for a kotlin string template under the name RootIntegrityCheck uses: prefix + number + suffix. */
public final class RootHelpers {
    private RootHelpers() {
    }

    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
