package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines' Job under the name the files give a launched coroutine
 * (BorderDrawer.launch's result, the view model's pending scan). join(continuation) is Job.join as
 * compiled code calls it, with the caller's continuation, returning COROUTINE_SUSPENDED or Unit.
 */
public interface ScanJob extends Job, JobHandle {
    default Object join(Continuation continuation) {
        return join((kotlin.coroutines.Continuation) continuation);
    }
}
