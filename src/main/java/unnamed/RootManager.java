package unnamed;

/** The root manager that granted su. */
public enum RootManager {
    MAGISK,
    KERNELSU,
    APATCH,
    OTHER;

    /** A value read through the root manager's open file descriptor. */
    public static final class OpenFdResult {
        public final Object value;

        public OpenFdResult(Object value) {
            this.value = value;
        }
    }
}
