package unnamed;

/** Stand-in for Compose's SemanticsPropertyKey under the shrunk name pe1 some files use (a SemanticsPropertyKey). */
public abstract class pe1 extends SemanticsPropertyKey {
}
