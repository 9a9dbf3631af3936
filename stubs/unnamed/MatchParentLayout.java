package unnamed;

import android.view.ViewGroup;

/** Stand-in for activity-compose's DefaultActivityContentLayoutParams under the name the files use. */
public final class MatchParentLayout {
    private MatchParentLayout() {
    }

    public static final ViewGroup.LayoutParams PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
