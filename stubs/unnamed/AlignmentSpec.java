package unnamed;

/** Stand-in for a merged Compose value class (a builder and a kind) under the name Defaults2 uses. */
public final class AlignmentSpec {
    public final SpecBuilder builder;
    public final byte kind;

    public AlignmentSpec(SpecBuilder builder, byte kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
