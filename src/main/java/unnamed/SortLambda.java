package unnamed;

import java.util.Comparator;

/** One comparator picked by kind (the app's part of this merged class). Kind 15: as OrderComparator kind 16. */
public final class SortLambda implements Comparator {
    public final byte kind;

    public SortLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 15) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return new OrderComparator((byte) 16).compare(first, second);
    }
}
