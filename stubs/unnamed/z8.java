package unnamed;

/** Stand-in for a Compose runtime helper under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class z8 {
    public z8(Object... args) {
    }
}
