package unnamed;

/** Stand-in for Material3's BasicAlertDialog under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class yl1 {
    public yl1(Object... args) {
    }

    public static <R> R b(Object... args) {
        throw Unreached.call("yl1.b");
    }
}
