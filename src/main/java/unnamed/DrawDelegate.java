package unnamed;

/** A draw node that forwards drawing to a delegate. */
public final class DrawDelegate extends ModifierNodeBase implements DrawNode {

  /**
   * Must be set before the first draw, or draw throws NullPointerException.
   */
  public Consumer1 delegate;

  /** Forwards the draw call to the current delegate. */
  @Override
  public final void draw(DrawTarget context) {
    delegate.accept(context);
  }
}
