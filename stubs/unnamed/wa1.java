package unnamed;

/** Stand-in for SubcomposeLayout's side effect under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class wa1 {
    public wa1(Object... args) {
    }
}
