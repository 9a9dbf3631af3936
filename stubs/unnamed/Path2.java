package unnamed;

/** Stand-in for Compose's TextLayoutResultProxy under the name ShareAction (kind 7) uses: position translation and the layout. */
public abstract class Path2 {
    public Cursors cursors;

    public abstract long translate(long position);
}
