package unnamed;

/** Stand-in for Compose foundation's SelectionHandleInfo under the name SelectionHandler makes: which handle, where, its anchor, whether it shows. */
public final class SelectionState {
    public final Handles handle;
    public final long position;
    public final ResolvedDirection anchor;
    public final boolean visible;

    public SelectionState(Handles handle, long position, ResolvedDirection anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
