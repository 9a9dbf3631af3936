/*
 * Holds why the app-op modes couldn't be read, as one AppOpsResult case. Equality and hashing
 * follow the reason alone.
 */
package unnamed;

/** Why the app-op modes couldn't be read from the dump. */
public final class AppOpsError implements AppOpsResult {
    public final String reason;

    public AppOpsError(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        // reason must be non-null, or equals and hashCode throw.
        return other instanceof AppOpsError && reason.equals(((AppOpsError) other).reason);
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "AppOpsError(reason=" + reason + ")";
    }
}
