package unnamed;

/**
 * Modifier element that carries a merge flag and a configuration callback. The create method
 * builds a new SemanticsNodeImpl from both values. The update method copies both onto an existing
 * node in place. The createNode method builds a SemanticsConfig and runs the callback on it.
 * Equality compares the callback by reference.
 */
public final class SemanticsElement extends ModifierNodeElement implements SemanticsProvider {

    public final boolean mergeDescendants;
    public final Consumer1 configuration;

    public SemanticsElement(Consumer1 consumer1, boolean z) {
        this.mergeDescendants = z;
        this.configuration = consumer1;
    }

    @Override
    public final ModifierNodeBase create() {
        Consumer1 consumer1 = this.configuration;
        return new SemanticsNodeImpl(this.mergeDescendants, false, consumer1);
    }

    @Override
    public final SemanticsConfig createNode() {
        SemanticsConfig node = new SemanticsConfig();
        // The flag is set before the callback runs, so the callback sees it and can still
        // overwrite it.
        node.mergeDescendants = this.mergeDescendants;
        this.configuration.accept(node);
        return node;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsElement)) {
            return false;
        }
        SemanticsElement semanticsElement = (SemanticsElement) obj;
        // Two elements built from distinct but identically behaving callback objects are unequal,
        // because the callback is compared with ==.
        return this.mergeDescendants == semanticsElement.mergeDescendants && this.configuration == semanticsElement.configuration;
    }

    public final int hashCode() {
        return this.configuration.hashCode() + (Boolean.hashCode(this.mergeDescendants) * 31);
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        SemanticsNodeImpl node = (SemanticsNodeImpl) modifierNodeBase;
        node.mergeDescendants = this.mergeDescendants;
        // The update method replaces the node's callback with this element's callback, overwriting
        // whatever the node held before.
        node.properties = this.configuration;
    }
}
