package unnamed;

/** Stand-in for an empty composable slot under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class NoOpRenderer {
    public NoOpRenderer(Object... args) {
    }
}
