package unnamed;

/**
 * Stand-in for kotlinx's DefaultDelay under the name DelayScheduler uses: scheduleDelayed hands the block
 * to kotlinx's own default delay (invokeOnTimeout) and gives back its handle.
 */
public final class DefaultDelay {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    public DelayHandle scheduleDelayed(long timeMillis, Block block, DelayContext context) {
        kotlinx.coroutines.DisposableHandle handle =
                kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, (Runnable) block, context);
        return handle::dispose;
    }
}
