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


    // --- rows for reads of any family name, as the app-inventory checks call them (see ResultRows) ---

    public static CheckItem describeFailure(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem describeFailure(CheckResult result, String label, DescriptionStyle style) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem failureItem(CheckResult result, String label, DescriptionStyle style) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem errorItem(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem failureEvidence(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem evidenceFor(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }

    public static CheckItem toItem(CheckResult result, String label, xc0 format) {
        return ResultRows.row(result, label, format);
    }

    public static CheckItem labelled(CheckResult result, String label, Object format) {
        return ResultRows.row(result, label, format);
    }


    public static CheckItem unavailableItem(CheckResult result, String label) {
        return ResultRows.row(result, label, null);
    }

    public static CheckItem unavailableItemWithLevel(CheckResult result, String label, DescriptionStyle style) {
        return ResultRows.row(result, label, null);
    }


    /** Modifier.fillMaxWidth() under the merged names the scan-settings and picker screens use. */
    public static rq0 F(StrokeStyle modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }

    public static rq0 fillWidth(StrokeStyle modifier) {
        return SizeModifiers.fillMaxWidth(modifier);
    }
}
