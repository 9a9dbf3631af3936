package unnamed;

/** A read gave a result of a kind its caller does not handle (kotlin's NoWhenBranchMatchedException). */
public final class UnexpectedResultException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedResultException() {
    }
}
