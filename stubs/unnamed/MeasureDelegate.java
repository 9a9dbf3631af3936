package unnamed;

/** Stand-in for Compose's layout delegate type under the name DirtyTracker uses. */
public interface MeasureDelegate {
}
