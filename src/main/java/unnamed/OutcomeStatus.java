package unnamed;

/** A check's status under the name some checks use; CheckOutcome maps it onto CheckStatus. */
public enum OutcomeStatus {
    PASS(CheckStatus.PASS),
    FAIL(CheckStatus.FAIL),
    UNKNOWN(CheckStatus.UNKNOWN),
    UNSUPPORTED(CheckStatus.UNSUPPORTED);

    public final CheckStatus status;

    OutcomeStatus(CheckStatus status) {
        this.status = status;
    }
}
