package unnamed;

/** Stand-in for Compose's Offset (a pointer position, x and y packed as floats) under the name TimedCoroutine uses. */
public final class PointerPosition {
    public final long packed;

    public PointerPosition(long packed) {
        this.packed = packed;
    }
}
