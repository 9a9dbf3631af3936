package unnamed;

/** Reads PermissionGrants.granted (the permissions a package holds), under the name AppSystemPermissionsCheck gives it. */
public final class QueryOption extends PropertyBase {
    public static final QueryOption DEFAULT = new QueryOption("granted", "getGranted()Ljava/util/Set;");

    public QueryOption(String name, String signature) {
        super(name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return ((PermissionGrants) receiver).granted;
    }
}
