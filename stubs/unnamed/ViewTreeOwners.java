package unnamed;

import android.view.View;
import android.view.ViewParent;

import io.github.torrenex.droynis.R;

/**
 * Stand-in for androidx's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner /
 * ViewTreeSavedStateRegistryOwner: each owner is a tag on a view, found on the view or its nearest
 * ancestor that has one. (HctSolver.findLifecycleOwner, DimensionUtils.findViewModelStoreOwner
 * and PhraseFormatter.findSavedStateRegistryOwner are the names the files call.)
 */
public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static wr0 findLifecycleOwner(View view) {
        return (wr0) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) find(view, R.id.view_tree_view_model_store_owner);
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return (SavedStateRegistryOwner) find(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static void setLifecycleOwner(View view, wr0 owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        view.setTag(R.id.view_tree_view_model_store_owner, owner);
    }

    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    private static Object find(View view, int tag) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
