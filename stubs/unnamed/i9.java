package unnamed;

/** Stand-in for the popup's dismiss callback under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class i9 {
    public i9(Object... args) {
    }
}
