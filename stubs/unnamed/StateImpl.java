package unnamed;

/** Stand-in for the plain Modifier.Node IdentitySingleton makes; it holds no state of its own. */
public final class StateImpl extends zw0 {
}
