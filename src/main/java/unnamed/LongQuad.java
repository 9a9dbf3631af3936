/*
 * Immutable value object holding four longs, equal when every position matches and hashed from all
 * four in order.
 */
package unnamed;

/**
 * A set of four longs.
 */
public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof LongQuad
                && e32.b(first, ((LongQuad) o).first)
                && e32.b(second, ((LongQuad) o).second)
                && e32.b(third, ((LongQuad) o).third)
                && e32.b(fourth, ((LongQuad) o).fourth));
    }

    @Override
    public final int hashCode() {
        // The hash of first is multiplied by 31, second and third are folded in through
        // Shared.hashStep with 31, and the hash of fourth is added last unmultiplied.
        int partial = Shared.hashStep(Shared.hashStep(Long.hashCode(first) * 31, 31, second), 31, third);
        return Long.hashCode(fourth) + partial;
    }
}
