package unnamed;

/**
 * Stand-in for kotlinx's platform facts under the name the files read: the processor count, and the
 * Android SDK level (null where android.os.Build cannot be read, e.g. on a plain JVM).
 */
public final class PlatformInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
    public static final Integer sdkInt = readSdkInt();

    private static Integer readSdkInt() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            return null;
        }
    }

    private PlatformInfo() {
    }
}
