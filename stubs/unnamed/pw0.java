package unnamed;

/** Stand-in for a callback modifier element under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class pw0 {
    public pw0(Object... args) {
    }
}
