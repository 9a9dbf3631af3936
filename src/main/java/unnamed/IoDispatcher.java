/*
 * Shared dispatcher that also works as a plain Executor. Runnables go through dispatch with an
 * empty context, close always throws, and it presents itself as Dispatchers.IO.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /** The same dispatcher under the name ShareAction reads. */
    public static final IoDispatcher instance = INSTANCE;
    /**
     * The limit is read from the kotlinx.coroutines.io.parallelism property, with the larger of 64
     * and the available processor count as the first argument; for example, 8 cores give 64 and 96
     * cores give 96.
     */
    public static final ParallelismLimit PARALLELISM =
            DispatcherFactory.INSTANCE.limited(
                    ResultUtils.readIntProperty(
                            64 >= PlatformInfo.AVAILABLE_PROCESSORS ? 64 : PlatformInfo.AVAILABLE_PROCESSORS,
                            12,
                            "kotlinx.coroutines.io.parallelism"
                    )
            );

    @Override
    public void execute(Runnable command) {
        this.dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
