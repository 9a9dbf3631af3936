package unnamed;

/** Stand-in for a Compose position provider interface under the name TimeDelta implements: a position (packed IntOffset) for an anchor offset. */
public interface TimeDeltaSource {
    long computeOffset(Offset offset, long dt, LayoutDirection layoutDirection, long timeNanos);
}
