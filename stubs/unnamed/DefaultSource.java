package unnamed;

/** Stand-in for a Compose marker interface under the name DefaultHolder uses. */
public interface DefaultSource {
}
