package unnamed;

/** Stand-in for a shrunk Compose value that TweenDefaults builds (kind 0) as the default of its local; only holds its kind. */
public final class er1 {
    public final int kind;

    public er1(int kind) {
        this.kind = kind;
    }
}
