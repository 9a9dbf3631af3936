package unnamed;

/**
 * An enabled accessibility service: its app, its class name, and the capabilities Android reports
 * for it (takesScreenshots is null below Android 11, which doesn't report it).
 */
public final class EnabledService {
    public final AppRef app;
    public final String serviceName;
    public final boolean retrievesContent;
    public final boolean performsGestures;
    public final Boolean takesScreenshots;

    public EnabledService(AppRef app, String serviceName, boolean retrievesContent, boolean performsGestures, Boolean takesScreenshots) {
        this.app = app;
        this.serviceName = serviceName;
        this.retrievesContent = retrievesContent;
        this.performsGestures = performsGestures;
        this.takesScreenshots = takesScreenshots;
    }
}
