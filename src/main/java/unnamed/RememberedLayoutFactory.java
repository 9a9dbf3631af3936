/*
 * Builds a modifier inside a composition group by combining the base modifier from ModifierFactory
 * with a ResizableModifier. A DensityState is remembered in the group so that the same instance
 * survives recompositions, and both modifiers share it.
 */
package unnamed;

public final class RememberedLayoutFactory implements LambdaFunction3 {
    public final IndicationStyle colors;
    public final boolean enabled;
    public final boolean highContrast;
    public final ShapeSet shape;
    public final ActionCallback typography;

    public RememberedLayoutFactory(IndicationStyle colors, boolean enabled, boolean highContrast,
                                   ShapeSet shape, ActionCallback typography) {
        this.colors = colors;
        this.enabled = enabled;
        this.highContrast = highContrast;
        this.shape = shape;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object outerModifier, Object composer, Object flags) {
        Modifier modifier = (Modifier) outerModifier;
        Composer c = (Composer) composer;
        ((Number) flags).intValue();
        c.startGroup(-1525724089);
        // The remembered slot is empty the first time, so a DensityState is created and stored;
        // later calls get the same object back.
        Object remembered = c.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new DensityState();
            c.updateRememberedValue(remembered);
        }
        DensityState densityState = (DensityState) remembered;
        Modifier m = ModifierFactory.create(
                ModifierCompanion.INSTANCE, densityState, this.colors);
        ShapeSet shapeSet = this.shape;
        ActionCallback cb = this.typography;
        boolean enabled = this.enabled;
        boolean isDark = this.highContrast;
        // The same density state is passed here as to the factory above; highContrast goes into
        // the slot after false.
        m = m.then(new ResizableModifier(enabled, densityState, null, false, isDark, shapeSet, cb));
        // Closes the group opened above; the start and end calls must stay paired, or the
        // composer's group structure breaks.
        c.endGroup(false);
        return m;
    }
}
