package unnamed;

import android.view.View;

/** A merged class: the app's phrasing helpers, and androidx's ViewTreeSavedStateRegistryOwner.get. */
public final class PhraseFormatter {
    private PhraseFormatter() {
    }

    /** Library part: the saved-state owner tagged on the view or an ancestor. */
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeOwners.findSavedStateRegistryOwner(view);
    }

    /** App part: text as one single-quoted shell word, "it's" giving 'it'\''s'. */
    public static String shellQuote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }
}
