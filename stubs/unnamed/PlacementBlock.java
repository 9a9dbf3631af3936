package unnamed;

/** Stand-in for a merged Compose placement lambda (Placeable.PlacementScope.() -> Unit), picked by kind, under the
 * name LayoutDirectionMeasurePolicy uses. Kind 22 places nothing. */
public final class PlacementBlock implements Consumer1 {
    public final byte kind;

    public PlacementBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return VoidResult.instance;
    }
}
