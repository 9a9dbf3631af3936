package unnamed;

/** Stand-in for Compose's focusable/hoverable interaction node under the name EventBufferElement makes: the interaction buffer it reports to. */
public final class EventBufferNode extends DelegatingNode {
    public EventBuffer buffer;

    /** The R8 default-args constructor: mask and marker are unused (the buffer is always given). */
    public EventBufferNode(EventBuffer buffer, int mask, Object marker) {
        this.buffer = buffer;
    }

    public void update(EventBuffer buffer) {
        this.buffer = buffer;
    }
}
