package unnamed;

/** A launcher activity under the name PackageQuery builds it with; see LauncherActivity. */
public final class AppEntry extends LauncherActivity {
    public AppEntry(String className, String label, boolean enabled, boolean disabled, Double coverage) {
        super(className, label, enabled, disabled, coverage);
    }
}
