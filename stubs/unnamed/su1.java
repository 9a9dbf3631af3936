package unnamed;

/** Stand-in for Compose's TwoWayConverter under the shrunk name su1 (a type only here). */
public interface su1 {
}
