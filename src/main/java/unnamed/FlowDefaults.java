package unnamed;

public abstract class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        // defaultConcurrency is always 0, whatever the property holds.
        defaultConcurrency = 0;
        // The property lookup runs here, but its result is not stored.
        iy0.C("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
