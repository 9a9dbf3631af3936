package unnamed;

import java.util.Comparator;

/**
 * Orders and words the background-access findings of SmsCallContactsAccessCheck, picked by kind:
 * 1, a finding's data category (its position); 2, its access age; 3, a category's wording in the
 * summary; 11, categories in declaration order.
 */
public final class RecordOrder implements xc0, Comparator {
    public final byte kind;

    public RecordOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        switch (kind) {
            case 1:
                return ((DataCategory) ((PairValue) ((PairValue) value).first).second).ordinal();
            case 2:
                return new CheckTimings(((AppOpRecord) ((PairValue) value).second).time);
            case 3:
                return ((DataCategory) value).description;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 11) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return Integer.compare(((DataCategory) first).ordinal(), ((DataCategory) second).ordinal());
    }
}
