package unnamed;

/** Stand-in for a semantics element's config factory under the name SemanticsElement implements: a fresh config per call. */
public interface SemanticsProvider {
    SemanticsConfig createNode();
}
