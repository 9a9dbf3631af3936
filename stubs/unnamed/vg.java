package unnamed;

/** Stand-in for Compose's Alignment.Vertical type under the name the files use (see Aligns). */
public interface vg {
}
