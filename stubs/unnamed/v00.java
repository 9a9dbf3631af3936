package unnamed;

/** Stand-in for kotlinx.coroutines' Dispatchers under its shrunk name: a = Dispatchers.Default. */
public final class v00 {
    public static final yx a = new yx(kotlinx.coroutines.Dispatchers.getDefault());

    private v00() {
    }
}
