package unnamed;

/** Reads PermissionGrants.granted (the permissions a package holds), under the name ShizukuPermissionCheck gives it. */
public final class InstalledAppsDefault extends PropertyBase {
    public static final InstalledAppsDefault INSTANCE = new InstalledAppsDefault("granted", "getGranted()Ljava/util/Set;");

    public InstalledAppsDefault(String name, String signature) {
        super(name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return ((PermissionGrants) receiver).granted;
    }
}
