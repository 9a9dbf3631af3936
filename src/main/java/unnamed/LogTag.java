package unnamed;

public final class LogTag {

    public static final LogTag INSTANCE = new LogTag();

    /**
     * The tag is LoggingComponent's simple class name, so renaming that class changes it.
     */
    public static final String TAG = LoggingComponent.class.getSimpleName();

    /** The same tag under the name DeviceEnvironment logs with. */
    public static final String tag = TAG;
}
