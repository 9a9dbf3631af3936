package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** One comparator picked by kind (the app's part of this merged class). Kind 21: sightings by app name, then package. */
public final class SightingOrder implements Comparator {
    public final byte kind;

    public SightingOrder(byte kind) {
        this.kind = kind;
    }

    static int byName(AppSighting first, AppSighting second) {
        int byLabel = first.getLabel().toLowerCase(Locale.ROOT).compareTo(second.getLabel().toLowerCase(Locale.ROOT));
        return byLabel != 0 ? byLabel : first.footprint.packageName.compareTo(second.footprint.packageName);
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 21) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return byName((AppSighting) first, (AppSighting) second);
    }
}
