package unnamed;

/** The root manager that granted su. */
public enum RootManager {
    MAGISK("Magisk"),
    KERNELSU("KernelSU"),
    APATCH("APatch"),
    OTHER("another root manager");

    /** The manager's name as the evidence shows it. */
    public final String label;

    RootManager(String label) {
        this.label = label;
    }

    /** A value read through the root manager's open file descriptor. */
    public static final class OpenFdResult {
        public final Object value;

        public OpenFdResult(Object value) {
            this.value = value;
        }
    }
}
