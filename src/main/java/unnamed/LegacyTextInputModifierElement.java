/*
 * Modifier element that carries a text service adapter, a legacy text field state and a selection
 * manager. create builds a LegacyTextNode from the three, and update rewrites an existing node's
 * fields from this element. For an attached node, update unregisters it from its old adapter
 * before switching adapters, then makes it the new adapter's activeNode.
 */
package unnamed;

final class LegacyTextInputModifierElement extends ModifierNodeElement {
    public final TextServiceAdapter serviceAdapter;
    public final LegacyTextFieldState legacyTextFieldState;
    public final TextFieldSelectionManager textFieldSelectionManager;

    public LegacyTextInputModifierElement(TextServiceAdapter serviceAdapter, LegacyTextFieldState legacyTextFieldState, TextFieldSelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LegacyTextInputModifierElement) {
            LegacyTextInputModifierElement other = (LegacyTextInputModifierElement) o;
            // The adapter is compared with safeEquals, while the state and the selection manager
            // must be the very same instances.
            if (ChecksUiUtils.safeEquals(this.serviceAdapter, other.serviceAdapter)) {
                if (this.legacyTextFieldState != other.legacyTextFieldState) {
                    return false;
                }
                return this.textFieldSelectionManager == other.textFieldSelectionManager;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        LegacyTextFieldState legacyTextFieldState = this.legacyTextFieldState;
        TextFieldSelectionManager textFieldSelectionManager = this.textFieldSelectionManager;
        TextServiceAdapter serviceAdapter = this.serviceAdapter;
        return new LegacyTextNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        LegacyTextNode node = (LegacyTextNode) modifierNode;
        // Detach and removal run only for an attached node, and they run before the adapter field
        // is replaced, so they act on the old adapter.
        if (node.attached) {
            node.serviceAdapter.detach();
            node.serviceAdapter.removeNode(node);
        }
        TextServiceAdapter adapter = this.serviceAdapter;
        node.serviceAdapter = adapter;
        if (node.attached) {
            // If another node is still registered as active, the code only logs a warning and then
            // replaces it with this node.
            if (adapter.activeNode != null) {
                Diagnostics.warn("Expected textInputModifierNode to be null");
            }
            adapter.activeNode = node;
        }
        node.legacyTextFieldState = this.legacyTextFieldState;
        node.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes as (s * 31 + l) * 31 + t; hashes 1, 2 and 3 give (31 +
        // 2) * 31 + 3 = 1026.
        int hash = this.serviceAdapter.hashCode() * 31;
        int hash2 = (this.legacyTextFieldState.hashCode() + hash) * 31;
        return this.textFieldSelectionManager.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
    }
}
