package unnamed;

/** Stand-in for the dispatcher kotlinx's limitedParallelism(n) gives, under the name IoDispatcher keeps (its default parallelism). */
public final class ParallelismLimit {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final int parallelism;

    public ParallelismLimit(kotlinx.coroutines.CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }
}
