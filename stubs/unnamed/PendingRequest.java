package unnamed;

/** Stand-in for Compose foundation's BringIntoView request under the name RequestTracker holds: the continuation that waits on it. */
public final class PendingRequest {
    public final ErrorHandler waiter;

    public PendingRequest(ErrorHandler waiter) {
        this.waiter = waiter;
    }
}
