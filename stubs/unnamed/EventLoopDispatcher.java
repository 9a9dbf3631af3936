package unnamed;

/** Stand-in for kotlinx's CoroutineDispatcher as the event loop a DelayedTask resumes on (a shrunk library type). */
public interface EventLoopDispatcher {
}
