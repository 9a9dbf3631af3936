package unnamed;

/** Stand-in for a shrunk library owner under the name ScopedCallback checks: b holds the active callback. */
public class n12 {
    public final java.util.concurrent.atomic.AtomicReference b = new java.util.concurrent.atomic.AtomicReference();
}
