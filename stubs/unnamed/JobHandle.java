package unnamed;

/** Stand-in for kotlinx.coroutines' Job under the name LifecycleTaskObserver casts a launched job to; ScanJob is one. */
public interface JobHandle extends kotlinx.coroutines.Job {
}
