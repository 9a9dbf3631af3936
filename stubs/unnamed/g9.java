package unnamed;

/** Stand-in for Compose's popup window state under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class g9 {
    public g9(Object... args) {
    }
}
