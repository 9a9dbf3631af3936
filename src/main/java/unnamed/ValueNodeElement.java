/*
 * Describes a modifier node that holds a ScrollSource and an enabled flag. create builds a
 * ValueNode from them, and update copies them onto an existing node. equals and hashCode both
 * depend on the two fields.
 */
package unnamed;

public final class ValueNodeElement extends ModifierNodeElement {
    public final ScrollSource value;
    public final boolean enabled;

    public ValueNodeElement(ScrollSource listener, boolean enabled) {
        this.value = listener;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueNodeElement)) return false;
        ValueNodeElement o2 = (ValueNodeElement) other;
        // The value is compared through Compare.areEqual rather than by reference.
        return Compare.areEqual(this.value, o2.value) && this.enabled == o2.enabled;
    }

    @Override
    public final ModifierNodeBase create() {
        ValueNode node = new ValueNode();
        node.source = this.value;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        ValueNode node = (ValueNode) modifierNodeBase;
        node.source = this.value;
        node.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: for a value hash h with enabled true, the result is (h*31 + 1237)*31 + 1231.
        // The value must be non-null here.
        return Boolean.hashCode(this.enabled) + ((this.value.hashCode() * 31 + 1237) * 31);
    }
}
