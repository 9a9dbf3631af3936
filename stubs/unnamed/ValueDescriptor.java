package unnamed;

/** Stand-in for a Compose semantics descriptor type under the name NamedValue uses. */
public interface ValueDescriptor {
}
