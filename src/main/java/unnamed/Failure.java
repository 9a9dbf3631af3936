/*
 * Value holding a failure reason, with equality and hashing defined by that reason alone.
 */
package unnamed;

public final class Failure {
    public final String reason;

    public Failure(String reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return Strings.wrap("Failed(reason=", this.reason, ")");
    }

    @Override
    public final int hashCode() {
        // reason must be non-null: both hashCode and equals dereference it directly.
        return this.reason.hashCode();
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failure) {
                Failure that = (Failure) other;
                if (this.reason.equals(that.reason)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
