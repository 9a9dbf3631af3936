package unnamed;

/** Stand-in for Compose's MutableState under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class xs0 {
    public xs0(Object... args) {
    }
}
