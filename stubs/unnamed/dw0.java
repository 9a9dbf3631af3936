package unnamed;

/** Stand-in for androidx.compose.runtime's snapshot unsupported() under its shrunk name: N throws UnsupportedOperationException. */
public final class dw0 {
    private dw0() {
    }

    public static void N() {
        throw new UnsupportedOperationException();
    }
}
