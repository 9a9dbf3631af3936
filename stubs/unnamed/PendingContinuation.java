package unnamed;

/** Stand-in for kotlinx's CancellableContinuation under the name DelayedTask resumes: resumeOn is resumeUndispatched(dispatcher, Unit). */
public interface PendingContinuation {
    void resumeOn(EventLoopDispatcher dispatcher);
}
