/*
 * Reads the granted set of a PermissionGrants through one shared INSTANCE, built with the
 * property's name and getter signature.
 */
package unnamed;

public final class GrantedProperty extends PropertyBase {
    public static final GrantedProperty INSTANCE = new GrantedProperty("granted", "getGranted()Ljava/util/Set;");

    @Override
    public final Object get(Object obj) {
        return ((PermissionGrants) obj).granted;
    }

    public GrantedProperty(String str, String str2) {
        super(str, str2);
    }
}
