/*
 * A ua that wraps another source: each a(su1) call asks the wrapped source for its result and
 * pairs it with the fixed delay in a new bk1. Two instances are equal when both delay and source
 * match, and hashCode combines the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSource implements ua {
    public final ua source;
    public final long delay;

    public DelayedSource(final q40 source, final long delay) {
        this.source = source;
        this.delay = delay;
    }

    @Override
    public final nw1 a(final su1 su1) {
        return new bk1(this.source.a(su1), this.delay);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof DelayedSource) {
            final DelayedSource delayedSource = (DelayedSource) o;
            return delayedSource.delay == this.delay && Intrinsics.areEqual(delayedSource.source, this.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delay) + this.source.hashCode() * 31;
    }
}
