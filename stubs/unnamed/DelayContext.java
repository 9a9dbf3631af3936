package unnamed;

/** Stand-in for kotlin's CoroutineContext under the name DelayScheduler uses. */
public interface DelayContext extends kotlin.coroutines.CoroutineContext {
}
