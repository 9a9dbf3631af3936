package unnamed;

/** Stand-in for Material3's spacing tokens under the name ComposeSupport uses, on paths the screens do not run: the members those paths name. */
public class TokenSet {
    public TokenSet(Object... args) {
    }
}
