package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A check's last outcome as the results list reads it: summary, evidence entries, and its result (see verdict). It is
 * the row state (DetailsState) that SimListContent looks up by the row's key.
 */
public final class CheckReport extends DetailsState {
    public final CheckOutcome outcome;
    public final String summary;
    public final List entries;

    public CheckReport(CheckOutcome outcome) {
        this.outcome = outcome;
        this.summary = outcome.summary;
        ArrayList rows = new ArrayList();
        for (Object item : outcome.evidence) {
            if (item instanceof Evidence) {
                Evidence row = (Evidence) item;
                rows.add(new ReportEntry(row.label, row.value, row.note));
            }
        }
        this.entries = rows;
    }

    /**
     * The result shown for the outcome: a pass, a failure that is CRITICAL when its severity (or escalation) is
     * critical and needs ATTENTION otherwise, unknown, or not available on this device.
     */
    public Verdict verdict() {
        switch (outcome.status) {
            case PASS:
                return Verdict.PASSED;
            case FAIL:
                Severity severity = outcome.escalation != null ? outcome.escalation : outcome.severity;
                return severity == Severity.CRITICAL ? Verdict.CRITICAL : Verdict.ATTENTION;
            case UNKNOWN:
                return Verdict.UNKNOWN;
            default:
                return Verdict.NOT_AVAILABLE;
        }
    }
}
