package unnamed;

/** Stand-in for Compose's VectorizedAnimationSpec under the shrunk name nw1 (a type only: no file here runs one). */
public interface nw1 {
}
