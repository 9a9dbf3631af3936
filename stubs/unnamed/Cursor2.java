package unnamed;

/** Stand-in for kotlin's read-only iterator marker (KMappedMarker) under the name RingBufferIterator implements. */
public interface Cursor2 {
}
