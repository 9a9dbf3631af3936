package unnamed;

/** Stand-in for a shrunk library type under the name PopupHolder takes as its anchor. */
public interface PopupAnchor {
}
