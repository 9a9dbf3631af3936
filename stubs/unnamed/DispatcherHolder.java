package unnamed;

/** Stand-in for kotlinx's Dispatchers holder under the name SingletonProvider reads: DEFAULT is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final kotlin.coroutines.CoroutineContext DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherHolder() {
    }
}
