package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec under the shrunk name q40: an animation spec that ends. */
public interface q40 extends ua {
}
