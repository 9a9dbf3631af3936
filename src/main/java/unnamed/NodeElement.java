/*
 * Element holding one cs0 value: f builds a new k60 node from it, and g hands the same value to an
 * existing k60 node through T0. equals and hashCode depend only on that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends wq0 {
    public final cs0 value;

    public NodeElement(cs0 value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        cs0 mine = this.value;
        cs0 other = ((NodeElement) obj).value;
        // Intrinsics.areEqual treats two nulls as equal, which matches hashCode returning 0 for a
        // null value.
        if (Intrinsics.areEqual(mine, other)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        cs0 current = this.value;
        if (current != null) {
            return current.hashCode();
        }
        return 0;
    }

    @Override
    public final qq0 f() {
        return new k60(this.value, 1, null);
    }

    @Override
    public final void g(qq0 node) {
        ((k60) node).T0(this.value);
    }
}
