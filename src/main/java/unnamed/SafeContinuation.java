/*
 * Wraps a continuation so that it is resumed at most once. The state lives in a single volatile
 * field that is changed only through an atomic field updater. Starting as suspended, the first
 * resumeWith atomically moves the state to resumed and forwards the result to the delegate. In the
 * undecided state, the result is stored in the field instead. Any later resume fails with "Already
 * resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate) {
        // Starting in the suspended state means the first resumeWith forwards straight to the
        // delegate.
        this.result = CoroutineState.COROUTINE_SUSPENDED;
        this.delegate = delegate;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object current = this.result;
            if (current == CoroutineState.UNDECIDED) {
                do {
                    // While the state is undecided, the result is only stored in the field. If the
                    // compare-and-set loses and the state is no longer undecided, the outer loop
                    // reads the state again.
                    if (RESULT_UPDATER.compareAndSet(this, CoroutineState.UNDECIDED, result)) return;
                } while (RESULT_UPDATER.get(this) == CoroutineState.UNDECIDED);
            } else if (current == CoroutineState.COROUTINE_SUSPENDED) {
                do {
                    // Only the thread whose compare-and-set moves the state from suspended to
                    // resumed calls the delegate, so the delegate is resumed only once.
                    if (RESULT_UPDATER.compareAndSet(this, CoroutineState.COROUTINE_SUSPENDED, CoroutineState.RESUMED)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (RESULT_UPDATER.get(this) == CoroutineState.COROUTINE_SUSPENDED);
            } else {
                // Any other state, either resumed or an already stored result, means a second
                // resume.
                Assertions.fail("Already resumed");
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
