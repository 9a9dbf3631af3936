/*
 * Unlike Compose's node, which handles clicks, this one only stores its arguments; nothing here
 * assigns enabled, so it stays false.
 */
package unnamed;

/** Stand-in for Compose's selectable/clickable node under the name SurfaceElement makes: what it was made or last updated with. */
public final class SurfaceNode extends ModifierNodeBase {
    public boolean enabled;
    public EventBuffer interactionSource;
    public ShapeSpec indication;
    public boolean clip;
    public boolean selected;
    public Object indicationFactory;
    public BorderSpec role;
    public Action onClick;

    public SurfaceNode(EventBuffer interactionSource, ShapeSpec indication, boolean clip, boolean selected, Object indicationFactory,
            BorderSpec role, Action onClick) {
        updateNode(interactionSource, indication, clip, selected, indicationFactory, role, onClick);
    }

    public void updateNode(EventBuffer interactionSource, ShapeSpec indication, boolean clip, boolean selected, Object indicationFactory,
            BorderSpec role, Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.clip = clip;
        this.selected = selected;
        this.indicationFactory = indicationFactory;
        this.role = role;
        this.onClick = onClick;
    }
}
