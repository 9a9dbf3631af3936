package unnamed;

/** Stand-in for kotlin's string-building helpers under the names the files use. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    /** A string resource read in its own replaceable group (the group is a node group when node is true). */
    public static String groupedString(r80 composer, int key, int id, r80 reader, boolean node) {
        composer.startReplaceGroup(key);
        String text = ModifierUtils.stringResource(id, reader);
        if (node) {
            composer.endNode();
        } else {
            composer.endGroup();
        }
        return text;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String join5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A builder started with five parts. */
    public static StringBuilder n(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The one-row evidence list for a read result (see ResultRows). */
    public static java.util.List failureEvidence(CheckResult result, String label) {
        return ResultRows.list(result, label);
    }
}
