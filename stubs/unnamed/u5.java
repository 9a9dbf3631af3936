package unnamed;

/** Stand-in for a restart lambda of ComposeSupport's content wrapper under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class u5 {
    public u5(Object... args) {
    }
}
