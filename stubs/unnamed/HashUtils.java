package unnamed;

/** Stand-in for the hash steps of Kotlin data classes under the name WindowParams uses. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds a boolean field's hash and multiplies: (hash + hash(value)) * factor. */
    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
