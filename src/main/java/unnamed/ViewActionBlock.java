package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

/**
 * One callback class whose kind byte picks one of four behaviors. Kind 0 runs an action on the
 * host view's handler thread. Kind 1 invalidates the action mode and kind 2 invalidates its
 * content rect; both do nothing without an action mode. Any other kind calls begin on the host
 * callback and returns a HostDisposable; every other kind returns VoidResult.instance.
 */
public final class ViewActionBlock implements Consumer1 {

    public final byte kind;
    public final ToolbarHost host;

    public ViewActionBlock(ToolbarHost toolbarHost, byte b) {
        this.kind = b;
        this.host = toolbarHost;
    }

    @Override
    public final Object invoke(Object obj) {
        ToolbarHost hostView = this.host;
        switch (this.kind) {
            case 0:
                Action action = (Action) obj;
                View view = hostView.view;
                Handler handler = view.getHandler();
                // With no handler, the left side is null. On a thread that has no Looper, both
                // sides are null, so the action runs here at once.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    // On a Looper thread while the view has no handler, the action is neither run
                    // nor posted.
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(action, (byte) 1));
                    }
                }
                break;
            case 1:
                ActionMode actionMode = hostView.actionMode;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                break;
            case 2:
                ActionMode actionMode2 = hostView.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                break;
            default:
                EffectScope effectScope = (EffectScope) obj;
                hostView.callback.begin();
                return new HostDisposable(hostView, (byte) 2);
        }
        return VoidResult.instance;
    }
}
