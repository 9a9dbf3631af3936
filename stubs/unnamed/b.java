package unnamed;

/** Stand-in for a shrunk holder of Compose constants; T is the prefetch handle of a request that was never scheduled. */
public final class b {
    public static final vp0 T = () -> {
    };

    private b() {
    }
}
