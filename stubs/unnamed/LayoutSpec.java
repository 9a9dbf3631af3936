package unnamed;

/** Stand-in for a shrunk library layout spec under the name the files pass and keep (only a type here). */
public interface LayoutSpec {
}
