package unnamed;

public abstract class DefaultSpec {
    /**
     * Shared default instance, created once when the class loads.
     */
    public static final ExportLauncher DEFAULT = new ExportLauncher((byte) 2);
}
