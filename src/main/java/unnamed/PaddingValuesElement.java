/*
 * Modifier element that carries window insets into a PaddingValuesNode, creating the node with
 * those insets and pushing later changes to it. Equality and the hash code both depend only on the
 * insets, which keeps them consistent.
 */
package unnamed;

final class PaddingValuesElement extends ModifierNodeElement {
    public final WindowInsets insets;

    public PaddingValuesElement(WindowInsets insets) {
        this.insets = insets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaddingValuesElement)) return false;
        PaddingValuesElement that = (PaddingValuesElement) other;
        return ChecksUiUtils.safeEquals(that.insets, this.insets);
    }

    @Override
    public final ModifierNode create() {
        PaddingValuesNode node = new PaddingValuesNode();
        node.insets = insets;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        PaddingValuesNode padding = (PaddingValuesNode) node;
        // Only a real change in the insets updates the node and asks for a new measure, so
        // recompositions with equal insets cause no relayout.
        if (!ChecksUiUtils.safeEquals(insets, padding.insets)) {
            padding.insets = insets;
            padding.invalidateMeasure();
        }
    }

    @Override
    public final int hashCode() {
        return insets.hashCode();
    }
}
