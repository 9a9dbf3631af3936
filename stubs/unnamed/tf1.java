package unnamed;

/** Stand-in for a Material shape (a corner-based Shape) under a shrunk name; the stand-ins draw it as a rectangle. */
public class tf1 {
}
