package unnamed;

/** Stand-in for Material3's Badge content under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class uu {
    public uu(Object... args) {
    }
}
