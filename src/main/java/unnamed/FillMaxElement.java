/*
 * Describes a node set to the Max size mode with fill enforced. createState builds a new
 * FillMaxState with those two settings, and updateState writes the same values onto an existing
 * one.
 */
package unnamed;

final class FillMaxElement extends ModifierNodeElement {

    public FillMaxElement() {
    }

    @Override
    public final DelegatingNode createState() {
        FillMaxState fillMaxState = new FillMaxState();
        fillMaxState.sizeMode = SizeMode.Max;
        fillMaxState.enforceFill = true;
        return fillMaxState;
    }

    @Override
    public final void updateState(DelegatingNode delegatingNode) {
        // The cast assumes the node came from createState, so any other DelegatingNode type throws
        // ClassCastException.
        FillMaxState fillMaxState = (FillMaxState) delegatingNode;
        fillMaxState.sizeMode = SizeMode.Max;
        fillMaxState.enforceFill = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class has no fields, so any two instances are equal, and null fails the instanceof
        // test and returns false.
        FillMaxElement fillMaxElement = obj instanceof FillMaxElement ? (FillMaxElement) obj : null;
        return fillMaxElement != null;
    }

    @Override
    public final int hashCode() {
        // 1231 is the hash code of the enforced fill flag (true)
        return SizeMode.Max.hashCode() * 31 + 1231;
    }
}
