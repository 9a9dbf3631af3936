package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The requested-permission map's source (ActionTask kind 10): the installed packages with the
 * permissions they request, and which of those are granted.
 */
public final class PermissionScanner {
    public final Context context;

    public PermissionScanner(Context context) {
        this.context = context;
    }

    /** PackageManager.getInstalledPackages(GET_PERMISSIONS); a SecurityException passes on to the caller. */
    public final List<PackageInfo> installedPackages() {
        PackageManager manager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return manager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS));
        }
        return manager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
    }

    /** Each requested permission of the package, in manifest order, with whether it is granted. */
    public static Map<String, Boolean> detailsOf(PackageInfo info) {
        Map<String, Boolean> details = new LinkedHashMap<>();
        String[] requested = info.requestedPermissions;
        if (requested == null) {
            return details;
        }
        int[] flags = info.requestedPermissionsFlags;
        for (int i = 0; i < requested.length; i++) {
            boolean granted = flags != null && i < flags.length
                    && (flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
            details.put(requested[i], granted);
        }
        return details;
    }

    /** One package's entry in the map: the permissions it requests and their grant states. */
    public static final class Entry {
        public final Set<String> requested;
        public final Map<String, Boolean> details;

        public Entry(Set requested, Map details) {
            this.requested = requested;
            this.details = details;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && requested.equals(((Entry) other).requested) && details.equals(((Entry) other).details);
        }

        @Override
        public int hashCode() {
            return Objects.hash(requested, details);
        }

        @Override
        public String toString() {
            return "Entry(requested=" + requested + ", details=" + details + ")";
        }
    }
}
