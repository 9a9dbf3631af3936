package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Evidence rows made from a device read of the CheckResult family: the value read, shown through
 * a formatter, or why it could not be read ("not available: reason" for a read this device or tier
 * can't give, "could not be read: reason" for a failed one), the wording HctSolver uses. The
 * helpers the checks call under other names (HttpInteractor.evidenceFrom, HetSolverHelper.toEvidence,
 * CheckItems.fromResult, ResultText.evidenceFor, rw0.L, ...) all come here.
 */
public final class ResultRows {
    private ResultRows() {
    }

    /** The row's value text: format applied to the value (an xc0 or Consumer1), or the trimmed text. */
    static String text(Object format, Object value) {
        Object shown;
        if (format instanceof xc0) {
            shown = ((xc0) format).j(value);
        } else if (format instanceof Consumer1) {
            shown = ((Consumer1) format).invoke(value);
        } else if (format instanceof kotlin.jvm.functions.Function1) {
            shown = ((kotlin.jvm.functions.Function1) format).invoke(value);
        } else {
            shown = value == null ? null : StringsKt.trim(String.valueOf(value)).toString();
        }
        return shown == null ? null : shown.toString();
    }

    public static CheckItem row(CheckResult result, String label, Object format) {
        if (result instanceof CheckSuccess) {
            CheckSuccess success = (CheckSuccess) result;
            return new CheckItem(label, text(format, success.value), success.source);
        }
        if (result instanceof CheckError) {
            CheckError error = (CheckError) result;
            return new CheckItem(label, null, error.source, "not available: " + error.reason);
        }
        CheckFailure failure = (CheckFailure) result;
        return new CheckItem(label, null, failure.source, "could not be read: " + failure.reason);
    }

    /** The one-row list for a read. */
    public static List list(CheckResult result, String label) {
        return Collections.singletonList(row(result, label, null));
    }

    /**
     * The same read under the InstalledAppsResult names (AppList, Unavailable, Failed), for a check
     * that tests those names on a reader that made the CheckResult ones.
     */
    public static InstalledAppsResult asReading(CheckResult result) {
        if (result instanceof InstalledAppsResult) {
            return (InstalledAppsResult) result;
        }
        if (result instanceof CheckSuccess) {
            return new AppList(((CheckSuccess) result).value, result.source());
        }
        if (result instanceof CheckError) {
            return new Unavailable(result.source(), ((CheckError) result).reason);
        }
        return new Failed(result.source(), ((CheckFailure) result).reason);
    }
}
