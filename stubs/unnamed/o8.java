package unnamed;

/** Stand-in for a shrunk Function1 lambda class; kind 8 makes a mutable snapshot (lz0) with the read and write observers from an invalid set (androidx.compose.runtime's snapshot kernel). */
public final class o8 implements xc0 {
    public final xc0 readObserver;
    public final xc0 writeObserver;
    public final byte kind;

    public o8(xc0 readObserver, xc0 writeObserver, byte kind) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
        this.kind = kind;
    }

    @Override
    public Object j(Object invalid) {
        if (kind != 8) {
            throw new UnsupportedOperationException("o8 kind " + kind);
        }
        return new lz0(ms1.nextId(), (ks1) invalid, readObserver, writeObserver);
    }

    /** The merged class's restart role (ComposeSupport.CollapsibleSection's, kind 12): nothing re-runs it here. */
    public o8(Object state, Object modifier, Object content, int changed, int kind) {
        this(null, null, (byte) kind);
    }
}
