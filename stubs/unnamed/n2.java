package unnamed;

/** Stand-in for a clickable modifier element under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class n2 {
    public n2(Object... args) {
    }
}
