package unnamed;

/** Stand-in for Compose's WindowInsetsSides under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class InsetValues {
    public InsetValues(Object... args) {
    }
}
