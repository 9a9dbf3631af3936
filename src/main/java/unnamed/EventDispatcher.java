/*
 * Holds dispatch state for one event source: a kind tag, the source object, a queue, an active
 * flag, and a listener list. The listener list's iterators work on a snapshot, so it can change
 * while it is being iterated. The two source-specific constructors set kind and active together:
 * EventSourceA gives kind 0 and inactive, and EventSourceB gives kind 1 and active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public byte kind;
    public Object source;
    public final ArrayList queue = new ArrayList();
    public boolean active;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public EventDispatcher(boolean active) {
        this.active = active;
    }

    private final void updateState() {}

    private final void onAdded(DispatchCallback callback) {}

    private final void onRemoved(DispatchCallback callback) {}

    public final void dispatch() {}

    public final void add(DispatchCallback callback) {}

    public final void remove(DispatchCallback callback) {}

    public EventDispatcher(EventSourceA eventSourceA) {
        this(false);
        this.kind = (byte) 0;
        this.source = eventSourceA;
    }

    public EventDispatcher(EventSourceB eventSourceB) {
        this(true);
        this.kind = (byte) 1;
        this.source = eventSourceB;
    }
}
