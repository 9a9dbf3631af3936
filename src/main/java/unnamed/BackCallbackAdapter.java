/*
 * Adapts the platform back-invoked callback to a stored target. On back, the kind byte picks how
 * the target is called: 0 means an Action that may be null, and any other value means a Callback.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (kind) {
            case 0: {
                Action callback = (Action) target;
                if (callback != null) callback.invoke();
                break;
            }
            default:
                ((Callback) target).invoke();
        }
    }
}
