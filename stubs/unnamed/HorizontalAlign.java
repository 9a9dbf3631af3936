package unnamed;

/** Stand-in for Compose's Alignment.Horizontal type under the name the files use (see Aligns). */
public interface HorizontalAlign {
}
