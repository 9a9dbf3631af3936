/*
 * Draws a background color and an optional image inside a shape, and clips drawing to that shape.
 * The rectangle shape is filled directly. Any other shape goes through an outline renderer that is
 * rebuilt only when the draw size, layout direction or shape changes, and is reused from
 * cachedOutline otherwise.
 */
package unnamed;

public final class PainterNode
        extends ModifierNodeBase
        implements DrawModifier, NodeSupport, ScanStateListener {

  /**
   * Size, direction and shape of the last non-rectangle draw; together they form the key under
   * which cachedOutline stays valid.
   */
  public long lastSize;

  public LayoutDirection lastLayoutDirection;

  public BorderRenderer cachedOutline;

  /**
   * Read right after BorderRenderer.record runs and then cleared, so it never carries a renderer
   * over to the next rebuild.
   */
  public BorderRenderer pendingOutline;


  public BorderShape lastShape;

  public BorderShape shape;

  public long color;

  public ImageBitmap image;

  public float alpha;

  @Override
  public final void draw(DrawContext scope) {
    DrawCommands commands = scope.commands;
    if (shape == Shapes.RECTANGLE) {
      // A color equal to ColorConverter.UNSET draws nothing, both here and in the shaped branch,
      // while an image is drawn whenever one is set.
      if (!PackedValues.equalPacked(this.color, ColorConverter.UNSET)) {
        DrawCommands.fillWith(scope, this.color, 0L, 0L, 126);
      }
      ImageBitmap image = this.image;
      if (image != null) {
        DrawCommands.drawImage(scope, image, 0L, 0L, this.alpha, null, 118);
      }
    } else {
      BorderRenderer renderer;
      if (Threads.equalSize(commands.getSize(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && Compare.areEqual(this.lastShape, shape)) {
        renderer = this.cachedOutline;
        // getClass throws NullPointerException if the key still matches while no outline is
        // cached.
        renderer.getClass();
      } else {
        BorderRenderer.record(this, new SwitchLambda(this, scope, (byte) 5));
        renderer = this.pendingOutline;
        pendingOutline = null;
      }
      this.cachedOutline = renderer;
      this.lastSize = commands.getSize();
      this.lastLayoutDirection = scope.getLayoutDirection();
      this.lastShape = shape;
      renderer.getClass();
      if (!PackedValues.equalPacked(this.color, ColorConverter.UNSET)) {
        SharedHelpers.drawBorder(scope, renderer, color);
      }

      ImageBitmap image = this.image;
      if (image != null) {
        float alpha = this.alpha;
        PaintDefaults paint = PaintDefaults.DEFAULT_PAINT;
        if (renderer instanceof RectRenderer) {
          RectBounds rect = ((RectRenderer) renderer).rect;
          float left = rect.left;
          float top = rect.top;
          // The bits of left go into the high 32 bits and the bits of top into the low 32, packing
          // the top-left corner into one long.
          scope.drawImage(image, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, SharedHelpers.packedSize(rect), alpha, paint);
        } else {
          ImageHandle handle;
          if (renderer instanceof RoundRectRenderer) {
            RoundRectRenderer roundRect = (RoundRectRenderer) renderer;
            handle = roundRect.handle;
            if (handle == null) {
              RoundRectBounds bounds = roundRect.bounds;
              float top = bounds.top;
              float left = bounds.left;
              // Only the high half of cornerRadii is read, and that one value fills both halves of
              // the packed corner radius passed to drawImageRegion.
              float radius = Float.intBitsToFloat((int) (bounds.cornerRadii >> 32));
              long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
              float width = bounds.right - left;
              float height = bounds.bottom - top;
              scope.drawImageRegion(image, topLeft,
                      (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                      (long) Float.floatToRawIntBits(radius) << 32
                      | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, paint);
            } else {
              scope.drawCachedImage(handle, image, alpha, paint, 3);
            }
          } else {
            // Any renderer other than the three handled kinds ends in Unreachable.fail and returns
            // before flush.
            if (!(renderer instanceof ImageRenderer)) {
              Unreachable.fail();
              return;
            }
            handle = ((ImageRenderer) renderer).handle;
            scope.drawCachedImage(handle, image, alpha, paint, 3);
          }
        }
      }
    }

    scope.flush();
  }

  /**
   * Clears the cached outline together with its key, then requests a redraw through
   * CharValues.invalidateDraw.
   */
  @Override
  public final void onReset() {
    // both halves NaN: no size recorded yet
    this.lastSize = 9205357640488583168L;
    this.lastLayoutDirection = null;
    this.cachedOutline = null;
    this.lastShape = null;
    CharValues.invalidateDraw(this);
  }

  @Override
  public final boolean isVisible() {
    return false;
  }

  @Override
  public final void accept(DrawScope scope) {
    ShapeUtils.clipToShape(scope, this.shape);
  }

}
