package unnamed;

/** The fixed destinations of the main screen besides a check (CheckDefinition) or a category (CheckCategory). */
public final class AppDefaults {
    private AppDefaults() {
    }

    /** The results list, where the app starts. */
    public static final String RESULTS = "results";

    /** About: version, links, feedback. */
    public static final String ABOUT = "about";

    /**
     * What Build tells about the phone and its system (PackageListLoader kind 4). A null Build
     * string becomes ""; the kernel version (os.version) is passed on as the runtime gives it.
     */
    public static DeviceInfo buildInfo() {
        return new DeviceInfo(orEmpty(android.os.Build.MANUFACTURER), orEmpty(android.os.Build.MODEL),
                orEmpty(android.os.Build.VERSION.RELEASE), android.os.Build.VERSION.SDK_INT,
                orEmpty(android.os.Build.VERSION.SECURITY_PATCH), orEmpty(android.os.Build.ID), System.getProperty("os.version"),
                orEmpty(android.os.Build.TYPE), orEmpty(android.os.Build.TAGS));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
