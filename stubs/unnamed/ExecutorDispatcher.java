package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher base under the name IoDispatcher (kotlinx's
 * Dispatchers.IO) extends: dispatch hands the block to kotlinx's own IO scheduler.
 */
public abstract class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public Executor getExecutor() {
        return command -> dispatch(EmptyCoroutineContext.INSTANCE, command);
    }
}
