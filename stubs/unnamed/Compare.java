package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Intrinsics.areEqual under the names the files use. */
public final class Compare {
    private Compare() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalTo(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }


    /** Whether map holds every entry of required. */
    public static boolean matches(java.util.Map map, java.util.Map required) {
        return map.entrySet().containsAll(required.entrySet());
    }

    public static boolean matches(String first, String second) {
        return Objects.equals(first, second);
    }


    public static boolean sameText(Object first, Object second) {
        return Objects.equals(first, second);
    }

}
