package unnamed;

/** Stand-in for kotlin's NoWhenBranchMatchedException under the name the checks throw when a read gives a result of a kind they do not handle. */
public final class UnexpectedResultException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedResultException() {
    }
}
