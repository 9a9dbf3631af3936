/*
 * Base for drawables with an intrinsic size. draw caches the alpha and colour filter and calls the
 * abstract setters only when a value changes; it also records the scope's layout direction. It
 * then insets the drawing area so that it spans the requested size from the top-left. onDraw runs
 * only when alpha, width and height are all positive. The inset is undone afterwards, including
 * when onDraw throws.
 */
package unnamed;

public abstract class Painter {
    public PainterLayer layer;

    public float alpha = 1.0f;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public abstract void onDraw(DrawScope drawScope);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(ColorFilter colorFilter2);

    public abstract long getIntrinsicSize();

    public final void draw(DrawScope drawScope, long size, float alpha, ColorFilter colorFilter) {
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!ObjectUtils.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        LayoutDirection direction = drawScope.getLayoutDirection();
        if (this.layoutDirection != direction) {
            this.layoutDirection = direction;
        }
        // Both getSize() and size pack two float bit patterns, width in the high half and height
        // in the low half. For example, a 100×100 scope with a 60×40 size gives right 40 and
        // bottom 60.
        float scopeWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        int widthBits = (int) (size >> 32);
        float right = scopeWidth - Float.intBitsToFloat(widthBits);
        float scopeHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        int heightBits = (int) (size & 0xffffffffL);
        float bottom = scopeHeight - Float.intBitsToFloat(heightBits);
        // Shrink the drawing area to the requested size while drawing
        ((DrawTransform) drawScope.getDrawContext().transform).inset(0.0f, 0.0f, right, bottom);
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable e) {
                ((DrawTransform) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -right, -bottom);
                throw e;
            }
        }
        ((DrawTransform) drawScope.getDrawContext().transform).inset(-0.0f, -0.0f, -right, -bottom);
    }
}
