package unnamed;

/** Stand-in for Compose's state with a mutation policy under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class yz0 {
    public yz0(Object... args) {
    }
}
