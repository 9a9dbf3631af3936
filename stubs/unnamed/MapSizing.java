package unnamed;

/** Stand-in for kotlin's mapCapacity under the name the files use. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
