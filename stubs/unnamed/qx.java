package unnamed;

/** Stand-in for kotlinx.coroutines' IO dispatcher (DefaultIoScheduler) under its shrunk name: g = Dispatchers.IO, the first commit's IoDispatcher. */
public final class qx {
    public static final yx g = new yx(IoDispatcher.INSTANCE);

    private qx() {
    }
}
