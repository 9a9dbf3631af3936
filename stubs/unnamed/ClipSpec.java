package unnamed;

/** Stand-in for a shrunk Compose class that the files use only as a type here. */
public final class ClipSpec implements TimeSpanCompanion {
    private ClipSpec() {
    }
}
