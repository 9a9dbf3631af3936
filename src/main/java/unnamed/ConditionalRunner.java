/*
 * A draw callback that always draws the node's own content first. Then, only when the condition
 * returns true, it draws an extra block on top. When layered is set, that block is drawn inside a
 * transformed section of the canvas that is restored afterwards.
 */
package unnamed;

public final class ConditionalRunner implements Consumer1 {
    public final Action condition;
    public final boolean layered;
    public final DrawAction block;
    public final DrawOptions options;

    public ConditionalRunner(Action action, boolean layered, DrawAction drawAction, DrawOptions drawOptions) {
        this.condition = action;
        this.layered = layered;
        this.block = drawAction;
        this.options = drawOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawScope = (DrawContext) obj;
        drawScope.drawContent();
        CanvasScope drawContext = drawScope.canvasScope;
        // The condition is evaluated on every draw, after the content is drawn, so a false result
        // leaves only the content on the canvas.
        boolean booleanValue = ((Boolean) this.condition.apply()).booleanValue();
        VoidResult voidResult = VoidResult.instance;
        if (!booleanValue) {
            return voidResult;
        }
        boolean z = this.layered;
        DrawAction drawAction = this.block;
        DrawOptions drawOptions = this.options;
        if (z) {
            long nowNanos = drawContext.nowNanos();
            ExportLauncher exporter = drawContext.exporter;
            // The mark taken before the transform is passed to restore in the finally block, so
            // the transform is undone even if drawing the block throws.
            long mark = exporter.mark();
            exporter.tracker().flush();
            try {
                // Mirror horizontally around the given point while drawing the block
                ((Prefs) exporter.holder).setRange(-1.0f, 1.0f, nowNanos);
                DrawHelper.drawBlock(drawScope, drawAction, drawOptions);
            } finally {
                Strings.restore(exporter, mark);
            }
        } else {
            DrawHelper.drawBlock(drawScope, drawAction, drawOptions);
        }
        return voidResult;
    }
}
