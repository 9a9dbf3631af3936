package unnamed;

import java.util.List;

/** Shows the installed-apps reading as a count ("120 apps"). */
public final class InstalledAppsFormatter implements xc0 {
    public static final InstalledAppsFormatter INSTANCE = new InstalledAppsFormatter();

    private InstalledAppsFormatter() {
    }

    @Override
    public final Object j(Object value) {
        return Formatting.formatPlural("app", ((List) value).size());
    }
}
