package unnamed;

import java.util.List;
import java.util.Map;

/** NameMap's origin rules under the names AppSystemPermissionsCheck gives them. */
public final class AppOrigins {
    private AppOrigins() {
    }

    public static InstallSource installSourceOf(String packageName, Map installedByPackage) {
        return NameMap.originOf(packageName, installedByPackage);
    }

    public static List labelsOf(List holders) {
        return NameMap.labels(holders);
    }
}
