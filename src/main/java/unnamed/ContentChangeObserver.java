/*
 * Forwards each content-change notification to a channel as the unit value. The selfChange flag
 * and the Uri are dropped, and the Handler passed to super sets the thread onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ChangeChannel changeSink;

    public ContentChangeObserver(ChangeChannel channel, Handler handler) {
        super(handler);
        this.changeSink = channel;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // Every change collapses to the same value, so receivers learn only that something
        // changed.
        this.changeSink.offer(UnitValue.INSTANCE);
    }
}
