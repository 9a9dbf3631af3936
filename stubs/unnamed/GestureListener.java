package unnamed;

/** Stand-in for the android GestureDetector listener that GestureHandler builds; it listens for its handler. */
public class GestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;

    public GestureListener(GestureHandler handler) {
        this.handler = handler;
    }
}
