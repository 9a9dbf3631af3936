package unnamed;

/** Stand-in for a merged Compose lambda class (picked by kind) under the name Defaults2 uses. */
public final class SpecBuilder {
    public final byte kind;

    public SpecBuilder(byte kind) {
        this.kind = kind;
    }
}
