package unnamed;

/** Stand-in for a shrunk Compose type under the name IndexRange holds; it asks for nothing itself. */
public interface Buffer {
}
