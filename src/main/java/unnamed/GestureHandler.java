/*
 * Holds the gesture callbacks, the pointer and scaling state, and an Android GestureDetector. The
 * detector's listener is given this handler, so detected gestures can reach the callbacks and the
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final GestureCallbacks listener;
    public int pointerId;
    public boolean isScaling;
    public final GestureDetector gestureDetector;

    public GestureHandler(Context context, GestureCallbacks listener) {
        this.listener = listener;
        // Pointer tracking starts at id 0, and isScaling starts false by default.
        this.pointerId = 0;
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
    }
}
