package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * One comparator picked by kind (the app's part of this merged class). Kind 16: apps with their
 * origin (AppOriginHolder, LabelPair) by label ignoring case, then package name.
 */
public final class OrderComparator implements Comparator {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 16) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        AppRef a = NameMap.appOf(first);
        AppRef b = NameMap.appOf(second);
        int byLabel = a.label.toLowerCase(Locale.ROOT).compareTo(b.label.toLowerCase(Locale.ROOT));
        return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
    }
}
