/*
 * Renders one of several composable bodies, chosen by the kind tag the constructor sets, when
 * invoked with a ComposeScope and an integer change mask. The first, second and third fields hold
 * different types for each kind and are cast back in invoke. Kind 0 builds a text field with a
 * radio list of candidates, kind 1 an item card, kind 2 an icon row with a title and subtitle,
 * kind 3 a labeled row, and any other kind a detail row that takes a ValueCallback. Kinds 0 and 2
 * emit layout nodes directly, pairing every startNode and startGroup with an end call.
 */
package unnamed;

import java.util.List;

public final class ComposeContent implements CoroutineFunction {
  /**
   * Selects the branch in invoke, and so fixes which types first, second and third must hold.
   */
  public final byte kind;
  public final Object first;
  public final Object second;
  public final boolean flag;
  public final Object third;

  public ComposeContent(StateCell query, boolean flag, List list, StateCell selection) {
    this.kind = 0;

    this.first = query;
    this.flag = flag;
    this.third = list;
    this.second = selection;
  }

  public ComposeContent(ItemModel itemModel, boolean flag, Action action, StrokeStyle modifier, int i) {
    this.kind = 1;

    this.first = itemModel;
    this.flag = flag;
    this.second = action;
    this.third = modifier;
  }

  /**
   * Only this constructor takes kind from the caller; invoke reads third as a String for kind 3
   * and as a ValueCallback for any kind outside 0 to 3.
   */
  public ComposeContent(String s, String s01, boolean flag, Object value, int i, byte kind) {
    this.kind = kind;

    this.first = s;
    this.second = s01;
    this.flag = flag;
    this.third = value;
  }

  public ComposeContent(boolean flag, IconAsset icon, String s, String s01) {
    this.kind = 2;

    this.flag = flag;
    this.first = icon;
    this.second = s;
    this.third = s01;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    byte kind = this.kind;
    NodeFactory factory = NodeFactories.layoutNode;
    ThemeTokens modifier = ThemeTokens.INSTANCE;
    boolean flag = this.flag;
    Object unit = UnitValue.INSTANCE;

    switch (kind) {
      case 0: {
        NodeSetter modifierSetter = DeviceEnvironment.modifierSetter;
        NodeSetter keyHashSetter = DeviceEnvironment.keyHashSetter;
        NodeSetter localsSetter = DeviceEnvironment.localsSetter;
        NodeSetter policySetter = DeviceEnvironment.policySetter;
        StateCell query = (StateCell) this.first;
        List list = (List) this.third;
        StateCell selection = (StateCell) this.second;
        ComposeScope scope = (ComposeScope) obj;
        // The change mask is unboxed here, so a null mask throws.
        int changed = (Integer) obj1;
        SpacedArrangement topSpacing = NameMap.topSpacing;
        HorizontalAlign start = DeviceEnvironment.startAlign;

        // When shouldRun returns false the whole body is skipped through skipGroup; for example,
        // changed = 2 passes (2 & 3) != 2, which is false, as the second argument.
        if (scope.shouldRun(changed & 1, (changed & 3) != 2)) {
          // heightRange limits the column to the range 0 to 400 before it is made scrollable, so a
          // long candidate list scrolls inside that limit.
          StrokeStyle scrolled = ComposeHelpers.scrollable(Sizing.heightRange(modifier, 0.0F, 400.0F, 1), ComposeHelpers.rememberScroll(scope), true);
          // Children of the outer column are spaced 8 apart and aligned to the start.
          ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(8.0F, new Unreachable((byte) 0)), start, scope, 6);
          int keyHash = Long.hashCode(scope.keyHash);
          LocalMap locals = scope.localMap();
          StrokeStyle materialized = NodeUtils.materialize(scope, scrolled);
          ComposeNodes.Companion.getClass();

          // On first composition the node is created from the layout factory; on later passes the
          // existing node is reused. The four setters below then push the policy, locals, key hash
          // and modifier onto it, and every nested node below repeats this sequence.
          scope.startNode();
          if (scope.inserting) {
            scope.createNode(factory);
          } else {
            scope.reuseNode();
          }
          DimensionUtils.update(policySetter, scope, columnPolicy);
          DimensionUtils.update(localsSetter, scope, locals);
          Strings.setKeyHash(keyHash, scope, keyHashSetter, scope);
          DimensionUtils.update(modifierSetter, scope, materialized);

          String value = (String) query.getValue();
          FillModifier fillWidth = Sizing.FILL_WIDTH;
          // The text-field callback is cached in the slot table: a new StateSetter is built and
          // remembered only when query changed or the slot still holds the EMPTY marker; otherwise
          // the cached setter is reused.
          boolean queryChanged = scope.changed(query);
          Object setter = scope.remembered();
          Marker empty = Slots.EMPTY;
          if (queryChanged || setter == empty) {
            setter = new StateSetter(query, (byte) 12);
            scope.remember(setter);
          }
          TextFields.outlined(value, (ValueCallback) setter, fillWidth, false, null, Layouts.fieldOptions, null, null, null, true, 0, 0, null, null, scope, 1573248);
          // Both branches open a group with a distinct key, and the end call after them closes
          // whichever one opened, so the slot structure stays balanced whether or not the body
          // text shows.
          if (!flag) {
            scope.startGroup(704566999);
            ComposeHelpers.bodyText(ModifierUtils.resourceString(2131362140, scope), scope, 0);
          } else {
            scope.startGroup(366804878);
          }
          scope.end(false);

          // With no candidates only an empty group is emitted, which keeps the group structure
          // balanced on both paths.
          if (!list.isEmpty()) {
            scope.startGroup(366893383);
            Texts.text(ModifierUtils.resourceString(2131362107, scope), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) scope.current(TypeScales.LOCAL)).sectionLabel, scope, 0, 0, 131070);

            StrokeStyle listModifier = HctSolver.fillWidth(modifier);
            ColumnPolicy listPolicy = ColumnPolicies.column(topSpacing, start, scope, 0);
            int listKeyHash = Long.hashCode(scope.keyHash);
            LocalMap listLocals = scope.localMap();
            StrokeStyle listMaterialized = NodeUtils.materialize(scope, listModifier);
            scope.startNode();
            if (scope.inserting) {
              scope.createNode(factory);
            } else {
              scope.reuseNode();
            }
            DimensionUtils.update(policySetter, scope, listPolicy);
            DimensionUtils.update(localsSetter, scope, listLocals);
            Strings.setKeyHash(listKeyHash, scope, keyHashSetter, scope);
            DimensionUtils.update(modifierSetter, scope, listMaterialized);

            scope.startGroup(504055702);
            // Each candidate becomes a selectable row with a radio button and a title-and-detail
            // column; the row counts as selected when the selection's current value equals the
            // candidate's key.
            for (Candidate candidate : (List<Candidate>) list) {
              FillModifier rowFill = Sizing.FILL_WIDTH;
              boolean selected = ComposeHelpers.areEqual((String) selection.getValue(), candidate.key);
              ItemRole role = new ItemRole(3);
              // The | operator runs both changed checks on every pass; the OptionSelector is
              // rebuilt when either the selection cell or this candidate changed, and is otherwise
              // reused from the slot.
              boolean optionChanged = scope.changed(selection) | scope.changedInstance(candidate);
              Object onSelect = scope.remembered();
              if (optionChanged || onSelect == empty) {
                onSelect = new OptionSelector(candidate, selection, (byte) 0);
                scope.remember(onSelect);
              }
              // Selectable behaviour with the remembered handler is applied first, and 8 of
              // vertical padding is added on top of it.
              StrokeStyle rowModifier = Layouts.padVertical(Scopes.selectableItem(rowFill, selected, role, (Action) onSelect), 0.0F, 8.0F, 1);
              VerticalAlign center = DeviceEnvironment.centerAlign;
              RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8.0F, new Unreachable((byte) 0)), center, scope, 54);
              int rowKeyHash = Long.hashCode(scope.keyHash);
              LocalMap rowLocals = scope.localMap();
              StrokeStyle rowMaterialized = NodeUtils.materialize(scope, rowModifier);
              ComposeNodes.Companion.getClass();

              scope.startNode();
              if (scope.inserting) {
                scope.createNode(factory);
              } else {
                scope.reuseNode();
              }
              DimensionUtils.update(policySetter, scope, rowPolicy);
              DimensionUtils.update(localsSetter, scope, rowLocals);
              Strings.setKeyHash(rowKeyHash, scope, keyHashSetter, scope);
              DimensionUtils.update(modifierSetter, scope, rowMaterialized);
              ResultUtils.radio(ComposeHelpers.areEqual((String) selection.getValue(), candidate.key), null, false, null, scope, 48);

              ColumnPolicy textPolicy = ColumnPolicies.column(topSpacing, start, scope, 0);
              int textKeyHash = Long.hashCode(scope.keyHash);
              LocalMap textLocals = scope.localMap();
              StrokeStyle textMaterialized = NodeUtils.materialize(scope, modifier);

              scope.startNode();
              if (scope.inserting) {
                scope.createNode(factory);
              } else {
                scope.reuseNode();
              }
              DimensionUtils.update(policySetter, scope, textPolicy);
              DimensionUtils.update(localsSetter, scope, textLocals);
              Strings.setKeyHash(textKeyHash, scope, keyHashSetter, scope);
              DimensionUtils.update(modifierSetter, scope, textMaterialized);

              Texts.text(candidate.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 262142);
              ComposeHelpers.bodyText(ComposeHelpers.resolveText(candidate.detail, scope), scope, 0);
              // These two end calls close the text column and then the row, innermost first.
              scope.end(true);
              scope.end(true);
            }
            // Closes, in order, the candidates group, the list column node and the list group that
            // was opened before the header text.
            scope.end(false);
            scope.end(true);
            scope.end(false);
          } else {
            scope.startGroup(368160942);
            scope.end(false);
          }
          // Closes the outer scrolling column opened at the top of this branch.
          scope.end(true);
        } else {
          scope.skipGroup();
        }
        return unit;
      }
      case 1: {
        ItemModel itemModel = (ItemModel) this.first;
        Action action = (Action) this.second;
        StrokeStyle itemModifier = (StrokeStyle) this.third;
        ComposeScope scope = (ComposeScope) obj;
        ((Integer) obj1).getClass();

        // The incoming mask is only null-checked; the nested call receives updateFlags(1) instead
        // of it.
        int k1 = DimensionUtils.updateFlags(1);

        ListFactory.itemCard(itemModel, this.flag, action, itemModifier, scope, k1);

        return unit;
      }
      case 2: {
        IconAsset icon = (IconAsset) this.first;
        String s03 = (String) this.second;
        String s04 = (String) this.third;
        ComposeScope scope = (ComposeScope) obj;
        int l1 = (Integer) obj1;

        if (scope.shouldRun(l1 & 1, (l1 & 3) != 2)) {
          // The second padding amount rises from 16 to 22 when flag is set.
          StrokeStyle padded = Layouts.padAxes(modifier, 16.0F, flag ? 22.0F : 16.0F);
          VerticalAlign center = DeviceEnvironment.centerAlign;
          RowPolicy rowPolicy = RowPolicies.row(NameMap.rowSpacing, center, scope, 48);
          int keyHash = Long.hashCode(scope.keyHash);
          LocalMap locals = scope.localMap();
          StrokeStyle materialized = NodeUtils.materialize(scope, padded);
          ComposeNodes.Companion.getClass();

          scope.startNode();
          if (scope.inserting) {
            scope.createNode(factory);
          } else {
            scope.reuseNode();
          }
          NodeSetter policySetter = DeviceEnvironment.policySetter;
          DimensionUtils.update(policySetter, scope, rowPolicy);

          NodeSetter localsSetter = DeviceEnvironment.localsSetter;
          DimensionUtils.update(localsSetter, scope, locals);

          Integer keyHashValue = keyHash;
          NodeSetter keyHashSetter = DeviceEnvironment.keyHashSetter;
          DimensionUtils.update(keyHashSetter, scope, keyHashValue);
          DimensionUtils.afterKeyHash(scope);

          NodeSetter modifierSetter = DeviceEnvironment.modifierSetter;
          DimensionUtils.update(modifierSetter, scope, materialized);

          // The row holds a 28-square icon, a 14-wide spacer, a column weighted 1 and, last, a
          // trailing glyph.
          IconViews.draw(icon, null, Sizing.square(modifier, 28.0F), 0L, scope, 432, 8);
          DimensionUtils.spacer(scope, Sizing.width(14.0F));

          // A weight of 1 with fill set to true lets the text column take the width that the icon,
          // spacer and trailing glyph leave.
          WeightModifier weight = new WeightModifier(1.0F, true);
          ColumnPolicy columnPolicy = ColumnPolicies.column(NameMap.topSpacing, DeviceEnvironment.startAlign, scope, 0);
          int columnKeyHash = Long.hashCode(scope.keyHash);
          LocalMap columnLocals = scope.localMap();
          StrokeStyle columnMaterialized = NodeUtils.materialize(scope, weight);

          scope.startNode();
          if (scope.inserting) {
            scope.createNode(factory);
          } else {
            scope.reuseNode();
          }
          DimensionUtils.update(policySetter, scope, columnPolicy);
          DimensionUtils.update(localsSetter, scope, columnLocals);
          Strings.setKeyHash(columnKeyHash, scope, keyHashSetter, scope);
          DimensionUtils.update(modifierSetter, scope, columnMaterialized);

          LocalKey typeKey = TypeScales.LOCAL;
          TypeScale typeScale = (TypeScale) scope.current(typeKey);

          // The title uses the emphasized style when flag is set and the regular style otherwise;
          // the subtitle below always uses the secondary style.
          Texts.text(s03, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, flag ? typeScale.emphasized : typeScale.regular, scope, 0, 0, 131070);

          Texts.text(s04, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) scope.current(typeKey)).secondary, scope, 0, 0, 131070);

          // Closes the text column; the end call after the trailing glyph closes the row.
          scope.end(true);

          IconViews.draw(Glyphs.trailing(), null, null, 0L, scope, 48, 12);
          scope.end(true);
        } else {
          scope.skipGroup();
        }
        return unit;
      }
      case 3: {
        String s0 = (String) this.first;
        String s01 = (String) this.second;
        String s02 = (String) this.third;
        ComposeScope scope = (ComposeScope) obj;
        ((Integer) obj1).getClass();

        int i1 = DimensionUtils.updateFlags(1);

        // s02 comes from third, so the String constructor must be given a String value for kind 3.
        Layouts.labeledRow(s0, s01, this.flag, s02, scope, i1);
        return unit;
      }
      default: {
        String s0 = (String) this.first;
        String s01 = (String) this.second;

        // Any kind outside 0 to 3 lands here and requires third to be a ValueCallback.
        ValueCallback callback = (ValueCallback) this.third;
        ComposeScope scope = (ComposeScope) obj;
        ((Integer) obj1).getClass();

        int i2 = DimensionUtils.updateFlags(1);

        NameMap.detailRow(s0, s01, this.flag, callback, scope, i2);
        return unit;
      }
    }
  }
}
