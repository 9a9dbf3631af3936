package unnamed;

/**
 * Stand-in for Compose's ScrollState under the shrunk name ComposeSupport uses (rememberIcon makes one through
 * w50 kind 23): the scroll offset of Scrolls.State; e is its interaction source and k its saver, which the
 * stand-ins do not use.
 */
public class fc1 extends Scrolls.State {
    public static final Object k = new Object();
    public final cs0 e = null;

    public fc1(int value) {
        super(value);
    }
}
