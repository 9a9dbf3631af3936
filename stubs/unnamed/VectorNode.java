package unnamed;

/** Stand-in for Compose UI's VectorNode (a group or a path of an image vector) under the name PathData extends and NodeIterator yields. */
public abstract class VectorNode {
}
