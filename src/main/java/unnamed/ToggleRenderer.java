/*
 * Render callback that picks three colours from a ToggleColors set according to the enabled and
 * checked flags. It passes them to ToggleContent.draw, together with two composable lambdas, a
 * text style, a stroke width and padding.
 */
package unnamed;

public final class ToggleRenderer implements BinaryFunction {
    public final ToggleColors colors;
    public final boolean enabled;
    public final boolean checked;
    public final ComposableLambda activeBrush;
    public final TextStyle shape;
    public final ComposableLambda inactiveBrush;
    public final float strokeWidth;
    public final PaddingSpec modifier;

    public ToggleRenderer(ToggleColors colors, boolean enabled, boolean checked, ComposableLambda activeBrush, TextStyle shape, ComposableLambda inactiveBrush, float strokeWidth, PaddingSpec modifier) {
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.activeBrush = activeBrush;
        this.shape = shape;
        this.inactiveBrush = inactiveBrush;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composer2 = (ComposeScope) composer;
        int valid = (int) changed;
        // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2; for
        // changed 2 that is 0 and false.
        if (composer2.shouldExecute(valid & 1, (valid & 3) != 2)) {

            ToggleColors colors = this.colors;
            boolean enabled = this.enabled;
            boolean checked = this.checked;
            // Each colour is picked from the disabled, unchecked or checked set.
            long trackColor = !enabled ? colors.disabledPrimary : !checked ? colors.uncheckedPrimary : colors.checkedPrimary;
            // The same priority holds for every colour: disabled wins over checked, so enabled
            // false with checked true still picks disabledSecondary.
            long drawStopIndicator = !enabled ? colors.disabledSecondary : !checked ? colors.uncheckedSecondary : colors.checkedSecondary;
            long gapSize = !enabled ? colors.disabledTertiary : !checked ? colors.uncheckedTertiary : colors.checkedTertiary;
            ToggleContent.draw(this.activeBrush, this.shape, trackColor, this.inactiveBrush, drawStopIndicator, gapSize, this.strokeWidth, this.modifier, composer2, 0x0);
        } else {
            // When skipping, draw is not called and the composer moves to the group end.
            composer2.skipToGroupEnd();
        }

        return VoidResult.instance;
    }
}
