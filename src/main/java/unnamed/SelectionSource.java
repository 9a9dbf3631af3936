/*
 * Exposes a selection's bounds and map plus a way to clear it; the three handle getters default to
 * null, so implementers may omit them.
 */
package unnamed;

import java.util.Map;

public interface SelectionSource {
    void clearSelection();

    int getSelectionStart();

    default Function1 getStartHandle() {
        return null;
    }

    Map getSelectionMap();

    default ComposableContent getCursorHandle() {
        return null;
    }

    int getSelectionEnd();

    default Function1 getEndHandle() {
        return null;
    }
}
