package unnamed;

import java.util.List;

/** Evidence helpers under the name BootloaderLockCheck uses (see ResultRows). */
public final class Shared {
    private Shared() {
    }

    /** The rows for a read that gave no usable value: one row naming it. */
    public static List resultItems(CheckResult result, String label) {
        return ResultRows.list(result, label);
    }

    /** One step of a data class's hashCode: (hash + the long's hash) times the multiplier. */
    public static int hashStep(int hash, int multiplier, long value) {
        return Strings.b(hash, multiplier, value);
    }
}
