/*
 * Unlike kotlin's Pair, this class is not Serializable.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for kotlin's Pair under the name NetworkTypes uses. */
public final class CachedEntry {
    public final Object first;
    public final Object second;

    public CachedEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CachedEntry && Objects.equals(first, ((CachedEntry) other).first) && Objects.equals(second, ((CachedEntry) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
