/*
 * Wraps a continuation so that a thread context captured at construction can be reverted around
 * its resumption. When the caller's context has no CoroutineInterceptor under KEY, the constructor
 * applies the context to the current thread, reverts it at once and stores the pair in a
 * per-thread holder. resumeWith first reverts and clears that stored pair, then applies the
 * delegate's context. It resumes the delegate and reverts that context in a finally block, unless
 * the updated wrapper reports it as not restorable.
 */
package unnamed;

public final class ThreadLocalContext extends ContinuationImpl {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadLocalContext(Continuation continuation, CoroutineContext coroutineContext) {
        // The super call receives the context with DISPATCHER added when it has none.
        super(continuation, coroutineContext.get(ContextKeys.DISPATCHER) == null ? coroutineContext.plus(ContextKeys.DISPATCHER) : coroutineContext);
        boolean z = continuation.getContext().get(ContinuationKeys.KEY) instanceof CoroutineInterceptor;
        if (!z) {
            Object objUpdateThreadContext = ContextUtils.updateThreadContext(coroutineContext, null);
            ContextUtils.restoreThreadContext(coroutineContext, objUpdateThreadContext);
            storeThreadLocal(coroutineContext, objUpdateThreadContext);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        restoreThreadLocal();
        Object objUnwrap = ListFactory.unwrap(obj);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        ThreadLocalContext updated = null;
        Object objUpdateThreadContext = ContextUtils.updateThreadContext(context, null);
        if (objUpdateThreadContext != ContextUtils.UNDEFINED) {
            updated = CharValues.updated(continuation, context, objUpdateThreadContext);
        }
        try {
            continuation.resume(objUnwrap);
        } finally {
            if (updated == null || updated.isContextRestorable()) {
                ContextUtils.restoreThreadContext(context, objUpdateThreadContext);
            }
        }
    }

    @Override
    public final void onCancellation() {
        // Reverts any pending stored context, just as resumeWith does first.
        restoreThreadLocal();
    }

    public final boolean isContextRestorable() {
        // Returns false only when a context was stored at some point and this thread's holder is
        // now empty, meaning restoreThreadLocal already consumed it. The holder is cleared in
        // either case.
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    public final void restoreThreadLocal() {
        // Reverts the stored context once and clears it, so a second call on the same thread does
        // nothing.
        if (this.threadLocalIsSet) {
            PairValue pair = (PairValue) this.contextHolder.get();
            if (pair != null) {
                ContextUtils.restoreThreadContext((CoroutineContext) pair.first, pair.second);
            }
            this.contextHolder.remove();
        }
    }

    public final void storeThreadLocal(CoroutineContext coroutineContext, Object obj) {
        // The flag is set once and never cleared, so after the first store only a null holder
        // shows that nothing is pending on a thread.
        this.threadLocalIsSet = true;
        this.contextHolder.set(new PairValue(coroutineContext, obj));
    }
}
