/*
 * A ScreenScale whose density and font scale are both 1.0, so multiplying by either leaves a value
 * unchanged.
 */
package unnamed;

public final class UnitScale implements ScreenScale {
    @Override  // unnamed.ScreenScale
    public final float density() {
        return 1.0f;
    }

    @Override  // unnamed.ScreenScale
    public final float fontScale() {
        return 1.0f;
    }
}
