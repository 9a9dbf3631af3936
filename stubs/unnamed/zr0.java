package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for androidx lifecycle's LifecycleRegistry under its shrunk name: it holds the owner's
 * state and brings each observer to it one event at a time (d = handleLifecycleEvent).
 */
public class zr0 {
    private final wr0 owner;
    private final boolean enforceMainThread;
    /** Observers in the order added, each with the state it has been brought to. */
    private final LinkedHashMap<ur0, LifecycleState> observers = new LinkedHashMap<>();
    public LifecycleState state = LifecycleState.INITIALIZED;

    public zr0(wr0 owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public zr0(wr0 owner) {
        this(owner, true);
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.getMainLooper() != null && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public LifecycleState getCurrentState() {
        return state;
    }

    /** Adds an observer and replays the events that bring it to the current state. */
    public void addObserver(ur0 observer) {
        checkThread("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        sync();
    }

    public void removeObserver(ur0 observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    /** handleLifecycleEvent. */
    public void d(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        moveTo(event.getTargetState());
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        d(event);
    }

    public void setCurrentState(LifecycleState next) {
        checkThread("setCurrentState");
        moveTo(next);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in " + owner);
        }
        state = next;
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    /** Moves every observer to the current state: up in the order added, down in reverse order. */
    private void sync() {
        List<ur0> order = new ArrayList<>(observers.keySet());
        for (ur0 observer : order) {
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) < 0) {
                LifecycleEvent event = LifecycleEvent.upFrom(at);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                observer.e(owner, event);
            }
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            ur0 observer = order.get(i);
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) > 0) {
                LifecycleEvent event = LifecycleEvent.downFrom(at);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                observer.e(owner, event);
            }
        }
    }

    public int getObserverCount() {
        return observers.size();
    }
}
