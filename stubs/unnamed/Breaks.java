package unnamed;

/** Stand-in for Compose's MultiParagraph under the name ShareAction (kind 7) uses: which line holds an offset, and a line's top and bottom. */
public abstract class Breaks {
    public abstract int lineAt(int offset);

    public abstract float lineTop(int line);

    public abstract float lineBottom(int line);
}
