package unnamed;

/** Stand-in for a Compose runtime triple under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class TripleState {
    public TripleState(Object... args) {
    }
}
