package unnamed;

/** Stand-in for kotlin's mapCapacity under the name the files use. */
public final class MapUtil {
    private MapUtil() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
