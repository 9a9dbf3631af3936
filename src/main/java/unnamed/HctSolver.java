package unnamed;

import android.view.View;

/** Evidence rows made from a read result (the app's part of this merged class). */
public final class HctSolver {
    private HctSolver() {
    }

    /** One row for [result]: its value through [format], or why it could not be read. */
    public static CheckItem toCheckItem(InstalledAppsResult result, String label, xc0 format) {
        if (result instanceof AppList) {
            AppList list = (AppList) result;
            return new CheckItem(label, (String) format.j(list.value), list.source);
        }
        if (result instanceof Unavailable) {
            Unavailable unavailable = (Unavailable) result;
            return new CheckItem(label, null, unavailable.source, "not available: " + unavailable.reason);
        }
        Failed failed = (Failed) result;
        return new CheckItem(label, null, failed.source, "could not be read: " + failed.reason);
    }

    /** Library part (androidx ViewTreeLifecycleOwner.get): the lifecycle owner tagged on the view or an ancestor. */
    public static wr0 findLifecycleOwner(View view) {
        return ViewTreeOwners.findLifecycleOwner(view);
    }
}
