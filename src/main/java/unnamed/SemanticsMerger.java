/*
 * A single BinaryFunction whose behaviour is chosen by the kind byte fixed at construction, with
 * merge switching on it. Kinds 0 to 12 treat the first argument as a RuleContext and the second as
 * a value record. Some of these return the record's single value, and others evaluate each field
 * against a ProbeRules rule with that context and collect the results with ListFactory.build.
 * Kinds 13 to 28 combine two property values: list kinds concatenate, several keep the first
 * value, three always throw IllegalStateException, and one reports any non-null input. Any other
 * kind keeps whichever value is non-null, preferring the first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements BinaryFunction {
    /**
     * Selects the merge behaviour; values 0 to 28 have their own cases, and every other value uses
     * the default branch.
     */
    public final byte kind;

    public SemanticsMerger(byte b) {
        this.kind = b;
    }

    @Override
    public final Object merge(Object obj, Object obj2) {
        // Each case casts its arguments to the types it expects, including ones it never reads, so
        // passing the wrong pair for the kind throws ClassCastException.
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 8, 9 and 11 ignore the context and simply unwrap the record's
            // value field.
            case 0:
                RuleContext context = (RuleContext) obj;
                StateValue ruleValue2 = (StateValue) obj2;
                return ruleValue2.value;
            case 1:
                RuleContext context2 = (RuleContext) obj;
                RangeValue rangeValue = (RangeValue) obj2;
                return rangeValue.value;
            case 2:
                RuleContext context3 = (RuleContext) obj;
                TextValue ruleValue3 = (TextValue) obj2;
                return ruleValue3.value;
            case 3:
                // Produces a nine-slot list in a fixed order: width, height, duration, alignment,
                // padding, fill, weight, priority and flags. Reordering these assignments changes
                // which slot holds which result.
                Object[] results = new Object[9];
                RuleContext context4 = (RuleContext) obj;
                LayoutParams value = (LayoutParams) obj2;
                // Primitive fields are wrapped (IntWrapper, HeightValue, LongWrapper, LevelValue,
                // PriorityValue) so that evaluateRule receives an object paired with the matching
                // rule.
                IntWrapper intWrapper = new IntWrapper(value.width);
                results[0] = ProbeRules.evaluateRule(intWrapper, ProbeRules.intRule, context4);
                HeightValue heightValue = new HeightValue(value.height);
                results[1] = ProbeRules.evaluateRule(heightValue, ProbeRules.heightRule, context4);
                LongWrapper longWrapper = new LongWrapper(value.duration);
                results[2] = ProbeRules.evaluateRule(longWrapper, ProbeRules.longRule, context4);
                Alignment alignment = value.alignment;
                Alignment alignment2 = Alignment.DEFAULT_ALIGNMENT;
                results[3] = ProbeRules.evaluateRule(alignment, ProbeRules.alignmentRule, context4);
                // Padding and flags are passed unwrapped and are evaluated against ContentBinder
                // keys rather than ProbeRules rules.
                results[4] = ProbeRules.evaluateRule(value.padding, ContentBinder.ENABLED_KEY, context4);
                Orientation orientation = value.fill;
                Orientation orientation2 = Orientation.DEFAULT_ORIENTATION;
                results[5] = ProbeRules.evaluateRule(orientation, ProbeRules.orientationRule, context4);
                results[6] = ProbeRules.evaluateRule(new LevelValue(value.weight), ContentBinder.LEVEL_KEY, context4);
                results[7] = ProbeRules.evaluateRule(new PriorityValue(value.priority), ProbeRules.priorityRule, context4);
                results[8] = ProbeRules.evaluateRule(value.flags, ContentBinder.EXTRA_KEY, context4);
                return ListFactory.build(results);
            case 4:
                RuleContext context5 = (RuleContext) obj;
                ProgressValue ruleValue4 = (ProgressValue) obj2;
                return ruleValue4.value;
            case 5:
                // Fourteen slots: twelve come from evaluateRule, slot 5 is always the constant -1
                // and slot 6 holds the label without evaluation.
                Object[] results2 = new Object[14];
                RuleContext context6 = (RuleContext) obj;
                DetailRecord value2 = (DetailRecord) obj2;
                long value3 = value2.id.getValue();
                ColorConverter colorConverter = new ColorConverter(value3);
                // The same color rule is applied to both the id value and updatedAt, and the same
                // long rule to timestamp and lastSeen, so slots 0 and 11, and slots 1 and 7, are
                // produced the same way.
                PropertyRule propertyRule4 = ProbeRules.colorRule;
                Object evaluateRule7 = ProbeRules.evaluateRule(colorConverter, propertyRule4, context6);
                LongWrapper longWrapper2 = new LongWrapper(value2.timestamp);
                PropertyRule propertyRule5 = ProbeRules.longRule;
                Object evaluateRule8 = ProbeRules.evaluateRule(longWrapper2, propertyRule5, context6);
                FamilyValue family = value2.family;
                FamilyValue family2 = FamilyValue.DEFAULT_FAMILY;
                Object evaluateRule9 = ProbeRules.evaluateRule(family, ProbeRules.familyRule, context6);
                Object evaluateRule10 = ProbeRules.evaluateRule(value2.style, ProbeRules.styleRule, context6);
                Object evaluateRule11 = ProbeRules.evaluateRule(value2.extra, ProbeRules.extraRule, context6);
                Integer valueOf = -1;
                String str2 = value2.label;
                LongWrapper longWrapper3 = new LongWrapper(value2.lastSeen);
                Object evaluateRule12 = ProbeRules.evaluateRule(longWrapper3, propertyRule5, context6);
                Object evaluateRule13 = ProbeRules.evaluateRule(value2.owner, ProbeRules.ownerRule, context6);
                Object evaluateRule14 = ProbeRules.evaluateRule(value2.source, ProbeRules.sourceRule, context6);
                Scope scope = value2.scope;
                Scope scope2 = Scope.DEFAULT_SCOPE;
                Object evaluateRule15 = ProbeRules.evaluateRule(scope, ProbeRules.scopeRule, context6);
                long j = value2.updatedAt;
                ColorConverter colorConverter2 = new ColorConverter(j);
                Object evaluateRule16 = ProbeRules.evaluateRule(colorConverter2, propertyRule4, context6);
                Object evaluateRule17 = ProbeRules.evaluateRule(value2.marker, ProbeRules.markerRule, context6);
                Region region = value2.region;
                Region region2 = Region.DEFAULT_REGION;
                Object evaluateRule18 = ProbeRules.evaluateRule(region, ProbeRules.regionRule, context6);
                // Every evaluation runs before any slot is filled; slot order follows evaluation
                // order, with the constant and the label inserted at slots 5 and 6.
                results2[0] = evaluateRule7;
                results2[1] = evaluateRule8;
                results2[2] = evaluateRule9;
                results2[3] = evaluateRule10;
                results2[4] = evaluateRule11;
                results2[5] = valueOf;
                results2[6] = str2;
                results2[7] = evaluateRule12;
                results2[8] = evaluateRule13;
                results2[9] = evaluateRule14;
                results2[10] = evaluateRule15;
                results2[11] = evaluateRule16;
                results2[12] = evaluateRule17;
                results2[13] = evaluateRule18;
                return ListFactory.build(results2);
            case 6:
                // The single detail rule is applied to all four records of the batch, giving the
                // list [detail, primary, secondary, tertiary].
                Object[] results3 = new Object[4];
                RuleContext context7 = (RuleContext) obj;
                BatchRecord ruleInput3 = (BatchRecord) obj2;
                DetailRecord detailRecord = ruleInput3.detail;
                PairRule pairRule25 = ProbeRules.detailRule;
                results3[0] = ProbeRules.evaluateRule(detailRecord, pairRule25, context7);
                results3[1] = ProbeRules.evaluateRule(ruleInput3.primary, pairRule25, context7);
                results3[2] = ProbeRules.evaluateRule(ruleInput3.secondary, pairRule25, context7);
                results3[3] = ProbeRules.evaluateRule(ruleInput3.tertiary, pairRule25, context7);
                return ListFactory.build(results3);
            case 7:
                // The label passes through unchanged, and only the count is wrapped in CountValue
                // and evaluated under COUNT_KEY.
                Object[] results4 = new Object[2];
                RuleContext context8 = (RuleContext) obj;
                PairValue ruleValue5 = (PairValue) obj2;
                results4[0] = ruleValue5.label;
                PairRule pairRule29 = ProbeRules.baseRule;
                int i2 = ruleValue5.count;
                results4[1] = ProbeRules.evaluateRule(new CountValue(i2), ContentBinder.COUNT_KEY, context8);
                return ListFactory.build(results4);
            case 8:
                RuleContext context9 = (RuleContext) obj;
                CountValue ruleValue6 = (CountValue) obj2;
                return ruleValue6.value;
            case 9:
                RuleContext context10 = (RuleContext) obj;
                LevelValue ruleValue7 = (LevelValue) obj2;
                return ruleValue7.value;
            case 10:
                // The index is wrapped and evaluated under INDEX_KEY into slot 0, and the paired
                // value passes through unchanged into slot 1.
                Object[] results5 = new Object[2];
                RuleContext context11 = (RuleContext) obj;
                IndexPair value4 = (IndexPair) obj2;
                int i5 = value4.index;
                results5[0] = ProbeRules.evaluateRule(new IndexValue(i5), ContentBinder.INDEX_KEY, context11);
                results5[1] = value4.value;
                return ListFactory.build(results5);
            case 11:
                RuleContext context12 = (RuleContext) obj;
                IndexValue ruleValue8 = (IndexValue) obj2;
                return ruleValue8.value;
            case 12:
                RuleContext context13 = (RuleContext) obj;
                ScrollState ruleValue9 = (ScrollState) obj2;
                // Returns the current value held by the scroll state's offset holder rather than
                // the state object itself.
                return ruleValue9.offsetState.getValue();
            case 13:
                List first = (List) obj;
                List second = (List) obj2;
                // A null first list is replaced by the empty list, so merging null with a second
                // list yields just that second list's items.
                return ListUtils.concatLists(first == null ? EmptyItemList.INSTANCE : first, second);
            case 14:
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list returns the second list itself, not a copy. Otherwise a new
                // ArrayList holds the first list's items followed by the second's, e.g. [a] and
                // [b] give [a, b], and neither input list is modified.
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 15:
                Float f3 = (Float) obj;
                Float f4 = (Float) obj2;
                // Kinds 15, 18, 19, 20, 22, 24, 25, 26 and 27 keep the first value and discard the
                // second, even when the first is null.
                return f3;
            case 16:
                UnitValue unitValue = (UnitValue) obj;
                UnitValue unitValue2 = (UnitValue) obj2;
                // Kinds 16, 17 and 23 always throw, so any attempt to merge these properties fails
                // at once instead of combining them.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 17:
                UnitValue unitValue3 = (UnitValue) obj;
                UnitValue unitValue4 = (UnitValue) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 18:
                PaneInfo paneInfo = (PaneInfo) obj;
                PaneInfo paneInfo2 = (PaneInfo) obj2;
                return paneInfo;
            case 19:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                return str4;
            case 20:
                UnitValue unitValue5 = (UnitValue) obj;
                UnitValue unitValue6 = (UnitValue) obj2;
                return unitValue5;
            case 21:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                if (list3 == null) {
                    return list4;
                }
                // Same combination as kind 14: a new list holding the first list's items and then
                // the second's.
                ArrayList arrayList2 = new ArrayList(list3);
                arrayList2.addAll(list4);
                return arrayList2;
            case 22:
                BorderShape borderShape = (BorderShape) obj;
                BorderShape borderShape2 = (BorderShape) obj2;
                return borderShape;
            case 23:
                String str6 = (String) obj;
                String str7 = (String) obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 24:
                ClickAction clickAction = (ClickAction) obj;
                ClickAction clickAction2 = (ClickAction) obj2;
                return clickAction;
            case 25:
                FocusInfo focusInfo = (FocusInfo) obj;
                FocusInfo focusInfo2 = (FocusInfo) obj2;
                return focusInfo;
            case 26:
                SelectionInfo selectionInfo = (SelectionInfo) obj;
                SelectionInfo selectionInfo2 = (SelectionInfo) obj2;
                return selectionInfo;
            case 27:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                return bool;
            case 28:
                // Kind 28 reports an error whenever either value is present and returns null in
                // every case.
                if (obj != null || obj2 != null) {
                    ErrorReporter.reportError();
                }
                return null;
            default:
                // Keeps the first value when it is non-null and otherwise falls back to the
                // second, e.g. null and 5 give 5, while 3 and 5 give 3.
                return obj == null ? obj2 : obj;
        }
    }
}
