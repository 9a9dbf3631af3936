package unnamed;

/** Stand-in for the shrunk class that MinFunction's function reference names as its owner. */
public final class sv0 {
    private sv0() {
    }
}
