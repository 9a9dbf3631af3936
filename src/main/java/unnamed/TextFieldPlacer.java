/*
 * Placement callback for a text field layout, holding the placeables and their precomputed starts
 * and tops. When invoked with a LayoutScope it places the optional leading item, the label when
 * present, the text field and the trailing item. Every y adds the shared offset before rounding,
 * so a change in offset moves all of them together.
 */
package unnamed;

public final class TextFieldPlacer implements ValueCallback {
    public final boolean hasLabel;
    public final float labelHeight;
    public final PlaceableBox labelPlaceable;
    public final int labelStart;
    public final float labelTop;
    public final PlaceableBox leadingPlaceable;
    public final Density measureScope;
    public final float offset;
    public final PlaceableBox textFieldPlaceable;
    public final int textFieldStart;
    public final float textFieldTop;
    public final PlaceableBox trailingPlaceable;
    public final int trailingStart;
    public final float trailingTop;
    public final int width;

    public TextFieldPlacer(PlaceableBox leadingPlaceable, boolean hasLabel, float labelHeight, PlaceableBox labelPlaceable, int labelStart, float labelTop, float offset, PlaceableBox textFieldPlaceable, int textFieldStart, float textFieldTop, PlaceableBox trailingPlaceable, int trailingStart, float trailingTop, int width, Density density) {
        this.leadingPlaceable = leadingPlaceable;
        this.hasLabel = hasLabel;
        this.labelHeight = labelHeight;
        this.labelPlaceable = labelPlaceable;
        this.labelStart = labelStart;
        this.labelTop = labelTop;
        this.offset = offset;
        this.textFieldPlaceable = textFieldPlaceable;
        this.textFieldStart = textFieldStart;
        this.textFieldTop = textFieldTop;
        this.trailingPlaceable = trailingPlaceable;
        this.trailingStart = trailingStart;
        this.trailingTop = trailingTop;
        this.width = width;
        this.measureScope = density;
    }

    @Override // unnamed.ValueCallback
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        PlaceableBox placeableBox = this.leadingPlaceable;
        float offset = this.offset;
        float textFieldTop = this.textFieldTop;
        if (placeableBox != null) {
            // The leading item is centred across the full width, e.g. width 56 and placeable 24
            // give x 16, and it sits iconPadding, in pixels, above the text field top.
            int x = (this.width - placeableBox.width) / 2;
            float iconPadding = IconDefaults.iconPadding;
            LayoutScope.place(layoutScope, placeableBox, x, RangeChecks.roundToInt(textFieldTop - this.measureScope.toPx(iconPadding) + offset));
        }
        // The label is placed when flagged, or when it has nonzero height even if not flagged.
        if (this.hasLabel || this.labelHeight != 0.0f) {
            int labelY = RangeChecks.roundToInt(this.labelTop + offset);
            LayoutScope.place(layoutScope, this.labelPlaceable, this.labelStart, labelY);
        }
        int textFieldY = RangeChecks.roundToInt(textFieldTop + offset);
        LayoutScope.place(layoutScope, this.textFieldPlaceable, this.textFieldStart, textFieldY);
        // The trailing placeable is placed without any null check.
        int trailingY = RangeChecks.roundToInt(this.trailingTop + offset);
        LayoutScope.place(layoutScope, this.trailingPlaceable, this.trailingStart, trailingY);
        return UnitValue.INSTANCE;
    }
}
