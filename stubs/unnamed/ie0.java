package unnamed;

/** Stand-in for a shrunk Function1 lambda of androidx.compose.runtime's snapshot kernel; kind 0 makes a read-only snapshot (be1) with the read observer from an invalid set. */
public final class ie0 implements xc0 {
    public final xc0 readObserver;
    public final byte kind;

    public ie0(xc0 readObserver, byte kind) {
        this.readObserver = readObserver;
        this.kind = kind;
    }

    @Override
    public Object j(Object invalid) {
        if (kind != 0) {
            throw new UnsupportedOperationException("ie0 kind " + kind);
        }
        return new be1(ms1.nextId(), (ks1) invalid, readObserver);
    }
}
