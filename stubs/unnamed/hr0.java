package unnamed;

/** Stand-in for Compose's LegacyTextFieldState under its shrunk name (ShareAction kind 7): its layout and its text. */
public abstract class hr0 {
    public TextHolder a;

    public abstract Path2 d();

    /** The state's text delegate: the laid-out text. */
    public abstract static class TextHolder {
        public cc a;
    }
}
