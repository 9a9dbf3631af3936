/*
 * Content lambda for a column scope that draws a scan summary: a padded, centred column holding a
 * title, a spacer and a button whose content lists the items. The title uses the clean-result
 * string when items is empty and otherwise the findings string formatted with the trimmed title.
 * The four callbacks are bundled into one remembered action, rebuilt only when any of them
 * changes, and hasFacets tells the button content whether any filter, category or status is set.
 */
package unnamed;

import io.github.torrenex.droynis.R;
import java.util.List;

public final class ScanSummaryCard implements TernaryFunction {
    public final CheckFilter filter;
    public final CheckCategory leading;
    public final StatusFilter trailing;
    public final List items;
    public final String title;

    public final Consumer1 onPrimary;
    public final Consumer1 onSecondary;
    public final Consumer1 onTertiary;
    public final Consumer1 onQuaternary;

    public ScanSummaryCard(CheckFilter filter, CheckCategory leading, StatusFilter trailing, List items, String title, Consumer1 onPrimary, Consumer1 onSecondary, Consumer1 onTertiary, Consumer1 onQuaternary) {
        this.filter = filter;
        this.leading = leading;
        this.trailing = trailing;
        this.items = items;
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
    }


    @Override
    public final Object invoke(Object columnScope, Object composeScope, Object changedBits) {
        ColumnScope column = (ColumnScope) columnScope;
        ComposeScope composer = (ComposeScope) composeScope;
        int changed = (int) changedBits;
        // getClass() throws NullPointerException if the column scope is null.
        column.getClass();
         // The second argument is false only when the bits masked by 0x11 equal 16; shouldExecute
         // decides from these whether to compose or skip to the group end.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
             StrokeStyle paddedModifier = ColorUtils.padding(CharValues.fillWidth, 0.0F, 40.0F, 1);
             HorizontalBias alignment = NodeUpdaters.centerHorizontally;
             MeasurePolicy maybeCachedBox = ColumnLayouts.columnPolicy(Arrangements.top, alignment, composer, 0b110000);
             // Long.hashCode folds the 64-bit key hash to an int by XOR of its high and low
             // halves.
             int cachedPCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
             LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
             StrokeStyle modifier = ComposedModifiers.materialize(composer, paddedModifier);
             UiNode.companion.getClass();
             composer.startReusableNode();
             // A new layout node is created only while inserting; otherwise the node already at
             // this position is reused.
             if (composer.inserting) {
                 composer.createNode(LayoutNode.factory);
             } else {
                 composer.useNode();
             }
             DimensionUtils.set(NodeUpdaters.setMeasurePolicy, composer, maybeCachedBox);
             DimensionUtils.set(NodeUpdaters.setLocals, composer, compositionLocalMap);
             DimensionUtils.set(NodeUpdaters.setKeyHash, composer, cachedPCompositeKeyHash);
             DimensionUtils.applyKeyHash(composer);
             DimensionUtils.set(NodeUpdaters.setModifier, composer, modifier);
             String string;
             // True when the filter is anything but ALL or when a category or status is chosen;
             // filter ALL with both null gives false.
             boolean hasFacets = (filter != CheckFilter.ALL || leading != null || trailing != null);
             if (items.isEmpty()) {
                 string = Strings.groupedString(composer, -1965601768, R.string.report_summary_clean_title, composer, false);
             } else {
                 // The non-empty branch looks up its string inside a replace group keyed
                 // -1965503033, closed by end(false).
                 composer.startReplaceGroup(-1965503033);
                 // trim strips surrounding whitespace from title before it fills the string's
                 // placeholder.
                 string = ModifierUtils.stringResource(R.string.report_summary_findings_title, new Object[]{TextUtils.trim(title).toString()}, composer);
                 composer.end(false);
             }
             TextElement.text(string, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.local)).body, composer, 0, 0, 131070);
             DimensionUtils.spacer(composer, CharValues.height(ThemeTokens.empty, 12.0F));
             // Using |= rather than || runs changed on all four callbacks every time, even after
             // an earlier one reports a change.
             boolean invalid = composer.changed(onPrimary);
             invalid |= composer.changed(onSecondary);
             invalid |= composer.changed(onTertiary);
             invalid |= composer.changed(onQuaternary);
             Object value = composer.rememberedValue();
             // Empty.value marks a slot with nothing remembered yet, so the first composition also
             // builds the action.
             if (invalid || value == Empty.value) {
                 CallbackAction action = new CallbackAction(onPrimary, onSecondary, onTertiary, onQuaternary, (byte) 1);
                 composer.updateRememberedValue(action);
                 value = action;
             }
             // The button's content is a composable lambda keyed 432865087 that captures items and
             // hasFacets.
             ListFactory.button((Action) value, null, false, null, null, null, null, ColorUtils2.composableLambda(432865087, new SummaryContent(items, hasFacets, (byte) 2), composer), composer, 805306368, 510);
             composer.end(true);
         } else {
             // When skipping, nothing new is emitted for this content.
             composer.skipToGroupEnd();
         }
        return VoidResult.instance;
    }

}
