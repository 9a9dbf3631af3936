package unnamed;

/** Stand-in for a shrunk Compose class that the files use only as a type here. */
public final class ClipSpec implements TimeSpanCompanion {
    private ClipSpec() {
    }

    /** The merged class's other roles, picked by kind (DefaultConstants.defaultValue is kind 20). */
    public byte kind;

    public ClipSpec(byte kind) {
        this.kind = kind;
    }
}
