package unnamed;

/** Stand-in for Compose's RecomposeScope under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class j61 {
    public j61(Object... args) {
    }

    public Object d;
}
