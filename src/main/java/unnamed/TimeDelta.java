/*
 * Computes an offset as the sum of the given offset, the time source's value converted by
 * timeToOffset, and the clock's offset for timeNanos. lastValue keeps the most recent usable time
 * value across calls.
 */
package unnamed;

public final class TimeDelta implements TimeDeltaSource {
    public final Clock clock;
    public final TimeSource timeSource;
    public long lastValue;

    public TimeDelta(Clock clock, TimeSource timeSource) {
        this.clock = clock;
        this.timeSource = timeSource;
        this.lastValue = 0;
    }

    @Override
    public final long computeOffset(Offset offset, long dt, LayoutDirection layoutDirection, long timeNanos) {
        long now = this.timeSource.now();
        // Fall back to the last known value while the current one is unspecified
        if ((0x7fffffff7fffffffL & now) == 9205357640488583168L) {
            now = this.lastValue;
        }
        this.lastValue = now;
        long aligned = this.clock.offset(timeNanos, 0L, layoutDirection);
        // Packs offset.x into the high 32 bits and offset.y into the low 32 bits before the two
        // additions.
        return Vectors.add(Vectors.add((long) offset.x << 32 | offset.y & 4294967295L, ColorUtils2.timeToOffset(now)), aligned);
    }
}
