package unnamed;

/** Stand-in for Material3's Badge restart lambda under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class he {
    public he(Object... args) {
    }
}
