/*
 * Implements ComposableContent as three behaviours chosen by variant, all sharing the untyped
 * function field. Variant 0 treats function as a LambdaHolder and emits a padded, vertically
 * centred row with a primary-coloured icon, a 6-unit spacer and a body-style text label. Variant 1
 * forwards a ValueCallback to SettingsScreenKt.TopBarAction. Any other variant treats function as
 * an Alignment and returns its aligned position. Each branch casts function and both arguments
 * without checking, so the object passed at construction must match the variant.
 */
package unnamed;

public final class ComposeLambda implements ComposableContent {
    public final int variant;
    public final Object function;

    /**
     * This constructor ignores its int argument and always selects variant 1.
     */
    public ComposeLambda(ValueCallback valueCallback, int i) {
        this.variant = 1;
        this.function = valueCallback;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                LambdaHolder lambdaHolder = (LambdaHolder) this.function;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; otherwise skipToEnd keeps the previous output.
                if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    UiModifier padded = PaddingModifiers.padding(modifierCompanion, 4.0F, 12.0F);
                    VerticalAlignment alignment = UiDefaults.centerVertically;
                    MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(RangeChecks.startArrangement, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = Modifiers.materialize(composer, padded);
                    // Opens the reusable layout node that endNode(true) closes below; every node
                    // property between them is written into this node.
                    composer.startReusableNode();
                    // A node is created only while inserting new content; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNodeProperty(UiDefaults.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.setNodeProperty(UiDefaults.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.setNodeProperty(UiDefaults.setKeyHash, composer, keyHashValue);
                    // updateNode runs after the measure policy, local map and key hash are set and
                    // before the modifier.
                    ComposeUtils.updateNode(composer);
                    ComposeUtils.setNodeProperty(UiDefaults.setModifier, composer, materialized);
                    VectorIcons.icon(lambdaHolder.icon, null, null, ((ColorScheme) composer.consume(LocalColorsHolder.key)).primary, composer, 48, 4);
                    ComposeHelpers.spacer(composer, SizeModifiers.width(modifierCompanion, 6.0F));
                    String label = ComposeHelpers.stringResource(lambdaHolder.label, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(LocalTypographyHolder.key)).bodyStyle;
                    TextKt.text(label, null, 0L, 0L, null, null, null, 0L, new TextOverflow(3), 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 109566);
                    composer.endNode(true);
                } else {
                    composer.skipToEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ValueCallback valueCallback = (ValueCallback) this.function;
                Composer composer2 = (Composer) obj;
                // Here obj2 is ignored, and the changed flags are rebuilt from the constant 1
                // instead.
                SettingsScreenKt.TopBarAction(valueCallback, composer2, ComposeHelpers.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            default: {
                Alignment alignment = (Alignment) this.function;
                ValueInput input = (ValueInput) obj;
                Constraint constraint = (Constraint) obj2;
                // Aligns using 0L as the first argument and the input value against the
                // constraint; the packed long result is wrapped in a ValueResult.
                long aligned = alignment.align(0L, input.value, constraint);
                return new ValueResult(aligned);
            }
        }
    }

    public ComposeLambda(int variant, Object function) {
        this.variant = variant;
        this.function = function;
    }
}
