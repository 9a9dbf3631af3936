package unnamed;

/** Stand-in for the popup's restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class h9 {
    public h9(Object... args) {
    }
}
