/*
 * Captures the arguments of a mode-control render and replays them when invoked with a
 * ComposeContext. The kind byte selects the call: 0 runs ModeControls.renderMode, and any other
 * value runs renderModeVariant. Each branch passes its own fixed flag constant through
 * ChangedFlags.update, and invoke always returns the unit value.
 */
package unnamed;

public final class ModeLambda extends AbstractLambda implements BinaryFunction {
    public final byte kind;
    public final boolean x;
    public final StrokeStyle item;
    public final ModeState snapPosition;
    public final ModeHandler stableSlotPositions;
    public final String valueLockupChecker;
    public final ContentBlock content;

    public ModeLambda(boolean z, StrokeStyle style, ModeState modeState, ModeHandler modeHandler, String str, ContentBlock contentBlock, int i, byte b) {
        super(2);
        this.kind = b;
        this.x = z;
        this.item = style;
        this.snapPosition = modeState;
        this.stableSlotPositions = modeHandler;
        this.valueLockupChecker = str;
        this.content = contentBlock;
    }

    /**
     * The second argument is unboxed in both branches, so a non-Number throws before rendering.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Branch 0 uses the constant 196657, while the default branch uses 1572871; the
                // two are not interchangeable.
                ModeControls.renderMode(this.x, this.item, this.snapPosition, this.stableSlotPositions, this.valueLockupChecker, this.content, (ComposeContext) obj, ChangedFlags.update(196657));
                break;
            default:
                ((Number) obj2).intValue();
                ModeControls.renderModeVariant(this.x, this.item, this.snapPosition, this.stableSlotPositions, this.valueLockupChecker, this.content, (ComposeContext) obj, ChangedFlags.update(1572871));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
