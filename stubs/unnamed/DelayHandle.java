package unnamed;

/** Stand-in for kotlinx's DisposableHandle under the name DelayScheduler gives a scheduled block's handle. */
public interface DelayHandle extends kotlinx.coroutines.DisposableHandle {
}
