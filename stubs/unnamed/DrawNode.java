package unnamed;

/** Stand-in for Compose's DrawModifierNode under the name DrawDelegate uses. */
public interface DrawNode {
    void draw(DrawTarget target);
}
