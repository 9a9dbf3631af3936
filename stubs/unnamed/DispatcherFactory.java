package unnamed;

/** Stand-in for kotlinx's UnlimitedIoScheduler under the name IoDispatcher uses: limited(n) is limitedParallelism(n) of kotlinx's IO dispatcher. */
public final class DispatcherFactory {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    private DispatcherFactory() {
    }

    public ParallelismLimit limited(int parallelism) {
        return new ParallelismLimit(kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(parallelism, null), parallelism);
    }
}
