/*
 * Result type that carries a failure reason string. Equality, hashing and the text form all depend
 * only on that reason.
 */
package unnamed;

public final class FailedResult implements ResultType {
    public final String reason;

    public FailedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FailedResult) {
                // Two failures with equal reason strings are equal even when they are separate
                // objects, which keeps equals consistent with the reason-based hashCode.
                if (this.reason.equals(((FailedResult) object).reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.joinParts("Failed(reason=", this.reason, ")");
    }
}
