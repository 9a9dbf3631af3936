package unnamed;

/** Stand-in for kotlin's read-only collection marker (KMappedMarker) under the name ReadOnlyList uses. */
public interface ReadOnlyMarker {
}
