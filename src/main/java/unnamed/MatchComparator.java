package unnamed;

import java.util.Comparator;

/** One comparator picked by kind (the app's part of this merged class). Kind 0: text ignoring case. */
public final class MatchComparator implements Comparator {
    public final byte kind;

    public MatchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 0) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return String.CASE_INSENSITIVE_ORDER.compare((String) first, (String) second);
    }
}
