package unnamed;

/** Stand-in for a shrunk androidx.collection map type under its shrunk name (NodeHolder keeps one; AlignmentLineProvider makes one); it holds nothing here. */
public class rs0 {
    public rs0() {
    }
}
