package unnamed;

/** Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the name the files use. */
public final class SwitchUtil {
    private SwitchUtil() {
    }

    public static void rejectArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
