package unnamed;

/** An installed app's label for a package name (the package name itself when it has none). */
public interface LabelResolver {
    String label(String packageName);

    /** The same, under the name FrameworkCheck calls it by. */
    default String resolve(String packageName) {
        return label(packageName);
    }


    /** The installed apps (AppInfoSource's inventory), as InstalledAppsCheck and AppSystemPermissionsCheck read them. */
    CheckResult load();

    default CheckResult installedApps() {
        return load();
    }

    default String labelFor(String packageName) {
        return label(packageName);
    }

}
