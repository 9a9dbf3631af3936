/*
 * Immutable pair of a check's status and severity, compared by value so two states with the same
 * status and severity are equal and hash alike.
 */
package unnamed;

public final class CheckState {

    public final CheckStatus status;


    public final Severity severity;


    public CheckState(final CheckStatus status, final Severity severity) {
        this.status = status;
        this.severity = severity;
    }


    /**
     * Only PASS and FAIL count as conclusive; every other status, UNKNOWN included, returns false.
     */
    public final boolean isConclusive() {
        CheckStatus st = this.status;
        return st == CheckStatus.PASS || st == CheckStatus.FAIL;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckState)) {
                return false;
            }

            CheckState other = (CheckState)obj;
            if (this.status != other.status || this.severity != other.severity) {
                return false;
            }
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // Both fields must be non-null here, since hashCode is called on each; the 31 multiplier
        // keeps this consistent with equals.
        int result = this.status.hashCode() * 31 + this.severity.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        return "CheckState(status=" + this.status + ", severity=" + this.severity + ")";
    }
}
