/*
 * A modifier element keyed by a kr1 size: f creates a gq1 node holding it, and g pushes a new size
 * into an existing node. equals and hashCode depend only on size, so equal sizes compare as the
 * same element.
 */
package unnamed;

final class SizeModifierElement extends wq0 {
    public final kr1 size;

    public SizeModifierElement(kr1 kr1Var) {
        this.size = kr1Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeModifierElement)) {
            return false;
        }
        return ChecksUiUtils.safeEquals(this.size, ((SizeModifierElement) obj).size);
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final ModifierNode f() {
        return new gq1(this.size);
    }

    @Override
    public final void g(ModifierNode modifierNode) {
        gq1 gq1Var = (gq1) modifierNode;
        // The size is resolved against the layout direction read from the node's ch.H result
        // before it is applied.
        Constraint layoutDirection = ch.H(gq1Var).C;
        kr1 resolvedStyle = qy0.G(this.size, layoutDirection);
        gq1Var.O0(resolvedStyle, (n60) InitCallback.q(gq1Var, hq.k));
        eq1 eq1Var = gq1Var.u;
        // The node's u state must already be set when g runs; otherwise an exception with the
        // shown message is thrown.
        if (eq1Var == null) {
            throw StringHelper.w("Min size state is not set.");
        }
        // The same resolved value is passed to eq1.a after O0, then AttestationParser.I is called
        // on the node.
        eq1.a(eq1Var, null, null, resolvedStyle, 23);
        AttestationParser.I(gq1Var);
    }
}
