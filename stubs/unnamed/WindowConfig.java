package unnamed;

/** Stand-in for the SecureFlagPolicy default a window's properties start from, under the name WindowParams uses. */
public final class WindowConfig {
    private WindowConfig() {
    }

    public static final WindowConfigValue DEFAULT = WindowConfigValue.Inherit;
}
