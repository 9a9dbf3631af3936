/*
 * A modifier element that uses its EventBuffer as its whole identity: equality and hash depend
 * only on the buffer. create builds a new EventBufferNode for the buffer. applyModification passes
 * the current buffer to an existing node instead of building a new one.
 */
package unnamed;

final class EventBufferElement extends ModifierNodeElement {
    public final EventBuffer buffer;

    public EventBufferElement(EventBuffer eventBuffer) {
        this.buffer = eventBuffer;
    }

    @Override
    public final int hashCode() {
        EventBuffer eventBuffer = this.buffer;
        // A null buffer hashes to 0.
        if (eventBuffer != null) {
            return eventBuffer.hashCode();
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventBufferElement)) {
            return false;
        }
        EventBufferElement eventBufferElement = (EventBufferElement) obj;
        // Two elements are equal exactly when Compare.equal accepts their buffers; no other state
        // takes part in the comparison.
        if (!Compare.equal(this.buffer, eventBufferElement.buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public final DelegatingNode create() {
        return new EventBufferNode(this.buffer, 1, null);
    }

    @Override
    public final void applyModification(DelegatingNode delegatingNode) {
        ((EventBufferNode) delegatingNode).update(this.buffer);
    }
}
