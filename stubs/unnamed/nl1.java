package unnamed;

/**
 * Stand-in for Compose's SubcomposeLayoutState under a shrunk name (type only: its node setters c, d and e are
 * used by ComposeSupport's collapsible section, which the screens do not run).
 */
public final class nl1 {
    public final zo c = new zo(-1);
    public final zo d = new zo(-1);
    public final zo e = new zo(-1);

    public nl1(Object policy) {
    }
}
