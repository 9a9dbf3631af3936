package unnamed;

/** Stand-in for a kotlin string template ("prefix" + number + "suffix") under the name the files use. */
public final class NumberText {
    private NumberText() {
    }

    public static String between(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
