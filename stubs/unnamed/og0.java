package unnamed;

/** Stand-in for kotlin's read-only collection marker (KMappedMarker) under its shrunk name. */
public interface og0 {
}
