package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/** One comparator picked by kind (the app's part of this merged class). Kind 19: (AppRecord, traits) pairs by app name, then package. */
public final class HiddenAppOrder implements Comparator {
    public final byte kind;

    public HiddenAppOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 19) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return SightingOrder.byName((AppSighting) ((Pair) first).getFirst(), (AppSighting) ((Pair) second).getFirst());
    }
}
