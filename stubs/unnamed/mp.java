package unnamed;

/** Stand-in for Compose's ComposeUiNode companion under a shrunk name: c is the companion the files touch. */
public final class mp {
    public static final mp c = new mp();

    private mp() {
    }
}
