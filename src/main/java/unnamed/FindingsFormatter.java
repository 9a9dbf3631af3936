package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A formatter bound to a list, picked by kind (the app's part of this merged class). Kind 1: how
 * many of the hidden apps (the list) appear in a usage history (package -> AppUsage).
 */
public final class FindingsFormatter implements xc0 {
    public final List list;
    public final byte kind;

    public FindingsFormatter(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("no function of kind " + kind);
        }
        return ((Map) value).size() + " of " + Formatting.formatPlural("hidden app", list.size());
    }
}
