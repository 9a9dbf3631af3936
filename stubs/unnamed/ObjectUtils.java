package unnamed;

/** Stand-in for kotlin's Intrinsics.areEqual under the name the tree's Painter uses. */
public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
