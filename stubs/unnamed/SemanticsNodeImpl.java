package unnamed;

/** Stand-in for Compose's CoreSemanticsModifierNode under the name SemanticsElement makes: merge flags and the configuration block. */
public final class SemanticsNodeImpl extends ModifierNodeBase {
    public boolean mergeDescendants;
    public boolean isClearingSemantics;
    public Consumer1 properties;

    public SemanticsNodeImpl(boolean mergeDescendants, boolean isClearingSemantics, Consumer1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.isClearingSemantics = isClearingSemantics;
        this.properties = properties;
    }
}
