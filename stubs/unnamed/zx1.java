package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx lifecycle's ViewModel under its shrunk name. It holds closeables (keyed
 * with a = addCloseable and c = getCloseable, or plain) and closes them all when cleared, then
 * runs d() = onCleared. ModelBase, ViewModelBase and ApplicationModel extend it; an app view model
 * extends ViewModelBase, or ApplicationModel when it takes the Application.
 */
public abstract class zx1 implements Adapter, StoreEntry {
    private final Map<String, AutoCloseable> keyed = new LinkedHashMap<>();
    private final Set<AutoCloseable> plain = new LinkedHashSet<>();
    private volatile boolean cleared;

    /** addCloseable(key, closeable); once cleared, the closeable is closed at once. */
    public final void a(String key, AutoCloseable closeable) {
        AutoCloseable previous;
        synchronized (keyed) {
            if (cleared) {
                closeQuietly(closeable);
                return;
            }
            previous = keyed.put(key, closeable);
        }
        closeQuietly(previous);
    }

    public final void addCloseable(AutoCloseable closeable) {
        synchronized (keyed) {
            if (!cleared) {
                plain.add(closeable);
                return;
            }
        }
        closeQuietly(closeable);
    }

    /** getCloseable(key). */
    public final AutoCloseable c(String key) {
        synchronized (keyed) {
            return keyed.get(key);
        }
    }

    /** onCleared: runs after the closeables are closed. */
    public void d() {
        onCleared();
    }

    protected void onCleared() {
    }

    /** Closes every closeable and calls d(); the ViewModelStore calls it when the model is dropped. */
    public final void clear() {
        Set<AutoCloseable> toClose = new LinkedHashSet<>();
        synchronized (keyed) {
            cleared = true;
            toClose.addAll(keyed.values());
            toClose.addAll(plain);
            plain.clear();
        }
        for (AutoCloseable closeable : toClose) {
            closeQuietly(closeable);
        }
        d();
    }

    @Override
    public final void cancel() {
        clear();
    }

    public final boolean isCleared() {
        return cleared;
    }

    private static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
