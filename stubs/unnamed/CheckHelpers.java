package unnamed;

/** Stand-in for kotlin's Char.digitToIntOrNull() under the name RootIntegrityCheck uses. */
public final class CheckHelpers {
    private CheckHelpers() {
    }

    public static Integer digitOf(char c) {
        int digit = Character.digit(c, 10);
        return digit < 0 ? null : Integer.valueOf(digit);
    }
}
