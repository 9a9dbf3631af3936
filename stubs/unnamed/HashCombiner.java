package unnamed;

/** Stand-in for the hash steps of Kotlin data classes: each adds a field's hash and multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static int a(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int b(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }



    /** (hash + value) * factor under another name. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** prefix + value + suffix (the toString of a one-field value class). */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The toString of a two-int data class: a + b + c + d + e. */
    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
