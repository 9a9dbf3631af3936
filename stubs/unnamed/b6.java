package unnamed;

/** Stand-in for Compose's row measure policy of the badged box under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class b6 {
    public b6(Object... args) {
    }

    public static Object d;
}
