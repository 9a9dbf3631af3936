package unnamed;

/** Stand-in for androidx.compose.runtime's internal error helpers under their shrunk name: a is composeRuntimeError, b composeImmediateRuntimeError; both throw IllegalStateException. */
public final class us {
    private us() {
    }

    public static void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
