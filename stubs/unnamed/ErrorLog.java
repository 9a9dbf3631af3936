package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for kotlin's failure helpers under the names the files use. */
public final class ErrorLog {
    private ErrorLog() {
    }

    /** The merged singleton's kind (DeviceEnvironment keeps one as ERROR); the helpers are static. */
    public byte kind;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }


    /** A when without a matching branch (NoWhenBranchMatchedException). */
    public static void report() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message): an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's NoWhenBranchMatchedException under its shrunk name. */
    public static void e() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
