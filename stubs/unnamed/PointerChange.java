package unnamed;

/** Stand-in for Compose's PointerInputChange under the name TimedCoroutine uses: where the pointer is. */
public class PointerChange {
    private final PointerPosition position;

    public PointerChange(PointerPosition position) {
        this.position = position;
    }

    public final PointerPosition getPosition() {
        return position;
    }
}
