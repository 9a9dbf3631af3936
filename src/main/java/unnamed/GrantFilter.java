package unnamed;

/** Reads PermissionGrants.granted (the permissions a package holds), under the name AppCommandCheck gives it. */
public final class GrantFilter extends PropertyBase {
    public static final GrantFilter GRANTED = new GrantFilter("granted", "getGranted()Ljava/util/Set;");

    public GrantFilter(String name, String signature) {
        super(name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return ((PermissionGrants) receiver).granted;
    }
}
