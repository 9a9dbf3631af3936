package unnamed;

import android.app.PendingIntent;

/** Stand-in for the text toolbar's PendingIntent.send() call under the name ShareAction (kind 5) uses. */
public final class Extensions {
    private Extensions() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled intent has nothing left to start.
        }
    }
}
