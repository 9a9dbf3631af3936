package unnamed;

/** Stand-in for Compose's Density(1, 1) under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class Scale {
    public Scale(Object... args) {
    }
}
