/*
 * An immutable pair of a history list and an index into it, checked in the constructor: an empty
 * list requires -1, and a non-empty list requires an index from 0 to size minus 1. equals,
 * hashCode and toString follow both fields. The no-argument form uses h70.e with -1.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Cases traced: an empty list with -1 skips the whole block and is valid. An empty list
        // with 0 falls to the throw. A list of size 3 accepts index 2, while 3 or -1 throws with
        // bounds 0..2.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    return;
                }
            }

            String message = "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '" + currentIndex + "', bounds = '" + CollectionsKt.getIndices(mergedHistory) + "'.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            if (NavigationEventHistory.class == otherClass) {
                NavigationEventHistory history = (NavigationEventHistory)other;
                if (this.currentIndex != history.currentIndex) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mergedHistory, history.mergedHistory)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        int index = this.currentIndex;
        // The list hash plus 31 times the index. For example, the same list at index 1 hashes 31
        // higher than at index 0.
        return this.mergedHistory.hashCode() + index * 31;
    }

    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        // This is valid only if h70.e is empty; otherwise the -1 index makes the constructor
        // throw.
        this(-1, h70.e);
    }
}
