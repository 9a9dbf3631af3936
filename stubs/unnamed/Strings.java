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

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }


    // --- string templates and read rows the app-inventory checks call ---

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A StringBuilder already holding the five parts. */
    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The app's row for a read that gave no value, as a one-row list (see ResultRows). */
    public static java.util.List describeResult(CheckResult result, String label) {
        return java.util.Collections.singletonList(ResultRows.row(result, label, null));
    }

    public static java.util.List evidenceFor(CheckResult result, String label) {
        return describeResult(result, label);
    }

    /** Appends the last field and the closing text of a data class's toString. */
    public static String finish(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String joinParts(String first, String second, String third) {
        return first + second + third;
    }

    public static String format4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String format5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static String concatAll(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** The app's row for a read that gave no value, as a one-row list (see ResultRows). */
    public static java.util.List unavailableItems(CheckResult result, String label) {
        return describeResult(result, label);
    }

    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix + number + suffix. */
    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** text + number. */
    public static String joinInt(String text, int number) {
        return text + number;
    }

    /** The one-row evidence list for a read (see ResultRows). */
    public static java.util.List rowsFor(CheckResult result, String label) {
        return ResultRows.list(result, label);
    }

    /** Updater.set of the composite key hash under its shrunk name. */
    public static void s(int hash, r80 composer, BinaryFunction setter, r80 unused) {
        DimensionUtils.set(setter, composer, hash);
    }

    /** A string resource read in its own replaceable group (key), under its shrunk name. */
    public static String f(r80 composer, int key, int resId, r80 unused, boolean flag) {
        composer.startReplaceGroup(key);
        String text = ModifierUtils.stringResource(resId, composer);
        composer.endGroup();
        return text;
    }

    /** Data-class hash step for a float: (hash + Float.hashCode(value)) * factor. */
    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** first + a + second + b (a message with two numbers, as SubListView builds "index: i, size: n"). */
    public static String format(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** kotlin's IllegalStateException(message), for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** One step of a data class's hashCode: (hash + the long's hash) times the multiplier. */
    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Updater.set(SetCompositeKeyHash) under this name: the node takes the key hash. */
    public static void setKeyHash(int hash, r80 composer, BinaryFunction setter, r80 scope) {
        DimensionUtils.set(setter, composer, hash);
    }
}
