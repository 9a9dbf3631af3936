package unnamed;

import java.util.Comparator;

/** One comparator picked by kind (the app's part of this merged class). Kind 20: background findings by app name, then package. */
public final class Comparators implements Comparator {
    public final byte kind;

    public Comparators(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 20) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return SightingOrder.byName(((PendingFinding) first).sighting, ((PendingFinding) second).sighting);
    }
}
