/*
 * A property reference whose get casts the receiver to PermissionGrants and returns its declared
 * field. INSTANCE carries the name and signature that PropertyBase keeps.
 */
package unnamed;

/** Reads PermissionGrants.declared: the permissions a package asks for. */
public final class DeclaredProperty extends PropertyBase {
    public static final DeclaredProperty INSTANCE = new DeclaredProperty("declared", "getDeclared()Ljava/util/Set;");

    public DeclaredProperty(String name, String signature) {
        super(name, signature);
    }

    @Override
    public Object get(Object receiver) {
        return ((PermissionGrants) receiver).declared;
    }
}
