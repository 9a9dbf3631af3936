/*
 * Lifecycle observer whose kind selects one of three reactions. Kind 0 cancels pending input on an
 * activity's decor view at ON_STOP. Kind 1 tears down the activity's stores and decor listener at
 * ON_DESTROY. Any other kind copies ON_START and ON_STOP into a VisibilityState's visible flag.
 * Every other event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LifecycleHandler implements LifecycleEventListener {

    public final byte kind;

    public final Object target;
	
    public LifecycleHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                cancelInputOnStop((ComponentActivity) target, event);
                return;
            case 1:
                cleanUpOnDestroy((ComponentActivity) target, event);
                return;
            default:
                VisibilityState state = (VisibilityState) target;
                if (event == LifecycleEvent.ON_START) {
                    state.visible = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    state.visible = false;
                }
                return;
        }
    }

    private static void cancelInputOnStop(Activity obj, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_STOP) {
            Window window = obj.getWindow();
            if (window != null) {
                // peekDecorView returns null when no decor view has been created yet, and in that
                // case nothing is cancelled.
                View view = window.peekDecorView();
                if (view != null) {
                    view.cancelPendingInputEvents();
                }
            }
        }
    }

    private static void cleanUpOnDestroy(ComponentActivity obj, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            // pending is cleared on every ON_DESTROY, whether or not a configuration change is
            // under way.
            obj.cleanup.pending = null;
            // When the activity is being destroyed for a configuration change, the view model
            // registry is left intact. Only a real destroy empties it and cancels each entry.
            if (!obj.isChangingConfigurations()) {
                LinkedHashMap registry = obj.getViewModelStore().registry;
                Map copy = MapUtils.copy(registry);
                registry.clear();
                // The entries are cancelled by iterating the map returned by MapUtils.copy, which
                // was taken before registry.clear(), not the registry itself.
                for (StoreEntry e1 : (Collection<StoreEntry>) copy.values()) {
                    e1.cancel();
                }
            }

            // The decor listener is removed both as a posted callback and as a draw listener on
            // every ON_DESTROY.
            DecorDrawListener decorlistener = obj.decorListener;
            Activity host = decorlistener.host;
            host.getWindow().getDecorView().removeCallbacks(decorlistener);
            ViewTreeObserver viewTreeObserver = host.getWindow().getDecorView().getViewTreeObserver();
            viewTreeObserver.removeOnDrawListener(decorlistener);
        }
    }
}
