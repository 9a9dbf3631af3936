package unnamed;

/** Stand-in for Compose's PaddingValues under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class hz0 {
    public hz0(Object... args) {
    }
}
