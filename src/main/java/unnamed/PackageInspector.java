package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

/**
 * The installed packages with the permissions they request, as the permission-usage scan
 * (PackageListLoader kind 7) reads them: every package, read afresh on each call; labels come from
 * the hub's inventory, which keeps them.
 */
public final class PackageInspector {
    public final PackageManager packageManager;
    /** This app's package, which the scan leaves out. */
    public final String ownPackageName;
    public final LabelLookup labels;

    public PackageInspector(Context context, LabelLookup labels) {
        this.packageManager = context.getPackageManager();
        this.ownPackageName = context.getPackageName();
        this.labels = labels;
    }

    /** PackageManager.getInstalledPackages(GET_PERMISSIONS); a SecurityException passes on to the caller. */
    public final List<PackageInfo> installedPackages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
        }
        return packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
    }

    /** The label the package shows (its package name when it has none). */
    public final String labelOf(PackageInfo info) {
        return labels.label(info.packageName);
    }

    /** Whether the package asks for the permission in its manifest (granted or not). */
    public static boolean requestsPermission(PackageInfo info, String permission) {
        String[] requested = info.requestedPermissions;
        if (requested == null) {
            return false;
        }
        for (String name : requested) {
            if (permission.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
