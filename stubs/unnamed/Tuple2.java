/*
 * Holds two values, compared, hashed and printed as Kotlin's Pair does.
 */
package unnamed;

/** Stand-in for kotlin's Pair under the name AuditCheck uses. */
public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tuple2 && java.util.Objects.equals(first, ((Tuple2) other).first)
                && java.util.Objects.equals(second, ((Tuple2) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
