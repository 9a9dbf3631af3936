/*
 * Keeps pending requests in an ItemVector. It either fails them all with a CancellationException
 * and then requires the vector to be empty, or resumes them all and then clears it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestTracker {
    public final ItemVector requests;

    /**
     * Mode 1 backs the vector with a QueuedEntry array and any other mode with a PendingRequest
     * array; both start with room for 16.
     */
    public RequestTracker(byte mode) {
        switch (mode) {
            case 1:
                this.requests = new ItemVector(new QueuedEntry[16]);
                break;
            default:
                this.requests = new ItemVector(new PendingRequest[16]);
                break;
        }
    }

    public final void cancelAll(CancellationException cancellationException) {
        ItemVector requests = this.requests;
        // Cancelling may remove entries, so the handlers are copied first.
        int count = requests.size;
        ErrorHandler[] handlers = new ErrorHandler[count];
        for (int i = 0; i < count; i++) {
            handlers[i] = ((PendingRequest) requests.items[i]).waiter;
        }
        // Handlers are called in their original order. Because each call may change the vector,
        // the loop reads the copied array.
        for (int i2 = 0; i2 < count; i2++) {
            handlers[i2].shouldRetry(cancellationException);
        }
        // After every handler has run the vector must be empty; any entry still present triggers
        // the fail check.
        if (requests.size != 0) {
            StateChecks.fail("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        ItemVector requests = this.requests;
        IntSpan range = BorderRenderer.rangeUntil(0, requests.size);
        int index = range.first;
        int last = range.last;
        // The loop covers first through last inclusive and runs only when first <= last.
        if (index <= last) {
            while (true) {
                ((PendingRequest) requests.items[index]).waiter.resume(VoidResult.instance);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // Entries are removed only after every waiter has been resumed.
        requests.clear();
    }
}
