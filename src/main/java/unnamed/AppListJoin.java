/*
 * Forwards both arguments unchanged to AppSightings: joinEntries goes to matchedApps and
 * joinDetails to missingFrom, the names HiddenBackgroundAppsCheck calls them by.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** AppSightings' join under the names HiddenBackgroundAppsCheck gives it. */
public final class AppListJoin {
    private AppListJoin() {
    }

    public static ArrayList joinEntries(List footprints, Map installedByPackage) {
        return AppSightings.matchedApps(footprints, installedByPackage);
    }

    public static ArrayList joinDetails(List footprints, Map installedByPackage) {
        return AppSightings.missingFrom(footprints, installedByPackage);
    }
}
