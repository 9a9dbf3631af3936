package unnamed;

/** Stand-in for a provider of a packed Offset (x and y floats) under the name TimeDelta holds. */
public interface TimeSource {
    long now();
}
