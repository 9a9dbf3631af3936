package unnamed;

/** Stand-in for kotlinx.coroutines' IO dispatcher (DefaultIoScheduler) under its shrunk name: g = Dispatchers.IO. */
public final class qx {
    public static final yx g = new yx(kotlinx.coroutines.Dispatchers.getIO());

    private qx() {
    }
}
