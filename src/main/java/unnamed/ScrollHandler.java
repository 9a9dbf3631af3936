/*
 * Contract for dispatching scroll along an axis through the given arrays; the scroll factor
 * defaults to 0.
 */
package unnamed;

public interface ScrollHandler {
    default public float getScrollFactor() {
        return 0.0F;
    }

    void dispatchScroll(LayoutDensity scrollVector, int axis, int[] scrollAmount, int[] remainingScroll);
}
