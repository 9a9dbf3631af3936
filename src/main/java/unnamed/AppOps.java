package unnamed;

/** The app-op history parser under the name HiddenBackgroundAppsCheck reaches it by. */
public final class AppOps {
    public static final AppOpsHistoryParser parser = AppOpsParser.parser;

    private AppOps() {
    }
}
