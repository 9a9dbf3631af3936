package unnamed;

/** Stand-in for a shrunk library class under the name IntArrays builds once (a merged kind-lambda; kind picks the role). */
public final class IntArrayFactory {
    public final int kind;

    public IntArrayFactory(int kind) {
        this.kind = kind;
    }
}
