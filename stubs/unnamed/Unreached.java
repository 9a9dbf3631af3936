package unnamed;

/**
 * Stand-in helper: the failure that a member of a type-only stand-in gives when it is called. Those stand-ins stand
 * for Compose, kotlinx and graphics internals that library code merged into the app's files names on paths the
 * screens never run (accessibility traversal, coroutine dispatch, segment lists, painters).
 */
public final class Unreached {
    private Unreached() {
    }

    public static UnsupportedOperationException call(String what) {
        return new UnsupportedOperationException(what + " is a library internal the stand-in does not run");
    }
}
