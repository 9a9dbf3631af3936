package unnamed;

import java.util.Comparator;

/** Orders of the apps a check lists, selected by kind. Kind 14 sorts AppFindings by label, then package. */
public final class AppOrder implements Comparator {
    public final byte kind;

    public AppOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 14: {
                AppRef a = ((AppOriginHolder) first).app;
                AppRef b = ((AppOriginHolder) second).app;
                int byLabel = String.CASE_INSENSITIVE_ORDER.compare(a.label, b.label);
                return byLabel != 0 ? byLabel : a.packageName.compareTo(b.packageName);
            }
            default:
                throw new IllegalArgumentException("AppOrder kind " + kind);
        }
    }
}
