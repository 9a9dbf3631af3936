package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders picked by kind (the app's part of this merged class). Kind 8: AppRefs by label ignoring
 * case, then by package name, as the apps' lists are sorted elsewhere (AppLambda 9 and 10).
 */
public final class SwitchComparator implements Comparator {
    public final byte kind;

    public SwitchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 8: {
                AppRef a = (AppRef) first;
                AppRef b = (AppRef) second;
                int byLabel = a.label.toLowerCase(Locale.ROOT).compareTo(b.label.toLowerCase(Locale.ROOT));
                return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
            }
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
