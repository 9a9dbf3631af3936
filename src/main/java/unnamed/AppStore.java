package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;
import java.util.Set;

/**
 * One of the hub's per-area stores over the app's own state. The settings store answers which ADB
 * grants the app holds now ({@link #settings}), which RootAccessManager reads at scan start and the
 * dumpsys reader before each dump: DUMP, and PACKAGE_USAGE_STATS only when its app-op allows it too
 * (the read AppPermissionChecker.getGrantedSpecialPermissions makes).
 */
public final class AppStore implements PermissionState {
    public final Context appContext;

    public AppStore(Context context, boolean direct) {
        this.appContext = context;
    }

    public ScanSettings settings() {
        ArrayList<PrivilegeMethod> granted = new ArrayList<>();
        if (appContext.checkSelfPermission(PrivilegeMethod.DUMP.permission) == 0) {
            granted.add(PrivilegeMethod.DUMP);
        }
        if (appContext.checkSelfPermission(PrivilegeMethod.PACKAGE_USAGE_STATS.permission) == 0 && usageOpAllowed()) {
            granted.add(PrivilegeMethod.PACKAGE_USAGE_STATS);
        }
        return new ScanSettings(granted);
    }

    /** MODE_ALLOWED, or MODE_DEFAULT (which defers to the permission); a refused query counts as not. */
    private boolean usageOpAllowed() {
        AppOpsManager appOps = appContext.getSystemService(AppOpsManager.class);
        if (appOps == null) {
            return false;
        }
        try {
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), appContext.getPackageName())
                    : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), appContext.getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT;
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    public Set<PrivilegeMethod> granted() {
        return settings();
    }
}
