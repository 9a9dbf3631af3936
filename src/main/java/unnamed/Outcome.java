/*
 * Holds one check result with value equality over all four fields: status, summary, evidence list
 * and an optional escalation severity.
 */
package unnamed;

import java.util.List;

public class Outcome {
    public final CheckStatus status;
    public final String summary;
    public final List evidence;
    public final Severity escalation;

    public Outcome(CheckStatus status, String summary, List evidence, Severity escalation) {
        this.status = status;
        this.summary = summary;
        this.evidence = evidence;
        this.escalation = escalation;
        // Escalation may be non-null only together with FAIL. Any other status with an escalation
        // goes to Unreachable.fail, and the throw after it means construction never completes.
        if (escalation != null && status != CheckStatus.FAIL) {
            Unreachable.fail("Only a FAIL can escalate severity");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) other;
        if (status != outcome.status) {
            return false;
        }
        if (!Compare.same(summary, outcome.summary)) {
            return false;
        }
        if (!Compare.same(evidence, outcome.evidence)) {
            return false;
        }
        // Escalation is compared with ==, so two null escalations count as equal.
        return this.escalation == outcome.escalation;
    }

    @Override
    public final int hashCode() {
        // mixHash folds summary into status.hashCode() * 31. Evidence's hash is then added and the
        // sum multiplied by 31, and a null escalation adds 0. status and evidence are dereferenced
        // directly, so a null in either makes hashCode throw.
        int hash = StringHelpers.mixHash(status.hashCode() * 31, 31, this.summary);
        int combined = (evidence.hashCode() + hash) * 31;
        Severity escalation = this.escalation;
        return combined + (escalation == null ? 0 : escalation.hashCode());
    }

    @Override
    public final String toString() {
        return "Outcome(status=" + status + ", summary=" + summary + ", evidence=" + evidence + ", escalation="
                + escalation + ")";
    }
}
