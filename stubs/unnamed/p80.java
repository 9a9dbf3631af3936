package unnamed;

/** Stand-in for Compose's Density under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class p80 {
    public p80(Object... args) {
    }
}
