package unnamed;

/** Stand-in for Compose's LayoutWeightElement (RowScope.weight) under its shrunk name: the modifier with the weight. */
public final class aj0 extends rq0 {
    public aj0(float weight, boolean fill) {
        super(UiKit.weight(StrokeStyle.EMPTY, weight, fill).elements);
    }
}
