package unnamed;

/** Stand-in for Compose's SemanticsModifierNode (a node that adds to the semantics) under the name the files use. */
public interface SemanticsConfigurable {
    void applySemantics(SemanticsConfig config);
}
