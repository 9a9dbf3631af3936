package unnamed;

import java.util.Locale;

/**
 * One function picked by kind (the app's part of this merged class): 8, the number of apps in a
 * read; 9 and 10, an AppRef's sort keys (its label ignoring case, then its package name).
 */
public final class AppLambda implements xc0 {
    public final byte kind;

    public AppLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 8:
                return AppCounts.count(value);
            case 9:
                return ((AppRef) value).label.toLowerCase(Locale.ROOT);
            case 10:
                return ((AppRef) value).packageName;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
