/*
 * Singleton whose equality is identity; f makes a fresh StateImpl, and g only casts the node it is
 * given.
 */
package unnamed;

public final class IdentitySingleton extends fx0 {

    public static final IdentitySingleton INSTANCE = new IdentitySingleton();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final zw0 f() {
        return new StateImpl();
    }

    @Override
    public final void g(zw0 node) {
        StateImpl state = (StateImpl) node;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash, which agrees with identity-based equals.
        return System.identityHashCode(this);
    }
}
