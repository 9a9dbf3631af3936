package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * AuditCheck's evidence rows for a read: the value read through a formatter, or why it could not be
 * read ("not available: reason" / "could not be read: reason"), the wording ResultRows uses.
 */
public final class EvidenceRows {
    private EvidenceRows() {
    }

    public static EvidenceRow rowWith(CheckResult result, String label, Object format) {
        if (result instanceof CheckSuccess) {
            CheckSuccess success = (CheckSuccess) result;
            return new EvidenceRow(label, ResultRows.text(format, success.value), success.source);
        }
        if (result instanceof CheckError) {
            CheckError error = (CheckError) result;
            return new EvidenceRow(label, null, error.source, "not available: " + error.reason);
        }
        CheckFailure failure = (CheckFailure) result;
        return new EvidenceRow(label, null, failure.source, "could not be read: " + failure.reason);
    }

    /** The row with the value shown as read. */
    public static EvidenceRow row(CheckResult result, String label) {
        return rowWith(result, label, null);
    }

    /** The one-row list for a read. */
    public static List rowsFor(CheckResult result, String label) {
        return Collections.singletonList(row(result, label));
    }
}
