package unnamed;

/** Stand-in for a Compose foundation queue entry under the name RequestTracker's mode 1 sizes its vector with; it asks for nothing itself. */
public final class QueuedEntry {
}
