package unnamed;

/** Stand-in for Compose's LocalView under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class d5 {
    public d5(Object... args) {
    }

    public static Object f;
}
