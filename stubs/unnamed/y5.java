package unnamed;

/** Stand-in for the badged box's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class y5 {
    public y5(Object... args) {
    }
}
