/*
 * Wraps an optional Consumer1 filter with reference-based equality; DEFAULT holds no filter.
 */
package unnamed;

public final class FilterSpec {
    public static final FilterSpec DEFAULT = new FilterSpec(null, 63);
    public final Consumer1 filter;

    public FilterSpec(Consumer1 consumer1, int mask) {
        // Bit 16 of the mask discards the passed consumer, so DEFAULT's mask 63, which has bit 16
        // set, stores null whatever consumer is given.
        Consumer1 value = (mask & 16) != 0 ? null : consumer1;
        this.filter = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FilterSpec) {
            FilterSpec other = (FilterSpec) obj;
            // Filters are compared by reference, not with equals, so two specs holding equal but
            // distinct consumers are unequal.
            if (this.filter == other.filter) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Consumer1 consumer1 = this.filter;
        // A null filter hashes to 0.
        return (consumer1 != null ? consumer1.hashCode() : 0) * 31;
    }
}
