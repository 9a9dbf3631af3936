/*
 * One class serves two callbacks, chosen by kind. Kind 0 marks the host done and then runs its
 * callback for an event. Any other kind draws the host's drawer, scaled by its x and y, within the
 * content draw. The draw path saves the canvas and then calls Strings.restore with the saved size
 * in a finally block, so that step runs even when the drawer throws.
 */
package unnamed;

public final class ModifierAction implements Consumer1 {
    public final byte kind;
    public final Host host;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Host pathComponent = this.host;
        switch (b) {
            case 0:
                Event it = (Event) obj;
                pathComponent.done = true;
                pathComponent.callback.invoke();
                return UnitObject.instance;
            default:
                DrawScope onDrawWithContent = (DrawScope) obj;
                DrawerType onDraw = pathComponent.drawer;
                float f = pathComponent.x;
                float f2 = pathComponent.y;
                DrawContext drawContext = onDrawWithContent.getDrawContext();
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    ((DrawTransform) drawContext.transform).scale(f, f2, 0L);
                    onDraw.draw(onDrawWithContent);
                } finally {
                    Strings.restore(drawContext, previousSize);
                }
                return UnitObject.instance;
        }
    }

    public ModifierAction(Host pathComponent, byte b) {
        this.kind = b;
        this.host = pathComponent;
    }
}
