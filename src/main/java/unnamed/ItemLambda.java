package unnamed;

import io.github.torrenex.droynis.DroynisActivity;

/**
 * The compiled lambdas merged under this name. Kind 12 is a check detail's "Mute this check" switch
 * (SettingsScreenContent): the switch's new value mutes or unmutes the check. Kind 21 is the placement
 * block of PaddingModifierNode: it places the padded content at its start and top padding.
 */
public final class ItemLambda implements Consumer1 {
    private final Object owner;
    private final Object target;
    private final byte kind;

    public ItemLambda(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 12) {
            ((DroynisActivity) owner).getViewModel().setMuted(((CheckSpec) target).id, (Boolean) value);
            return VoidResult.instance;
        }
        if (kind != 21) {
            throw new IllegalStateException("ItemLambda kind " + kind);
        }
        PaddingModifierNode node = (PaddingModifierNode) owner;
        PlacementScope scope = (PlacementScope) value;
        if (node.rtlAware) {
            scope.placeRelative((TimeSpan) target, scope.toPx(node.start), scope.toPx(node.top));
        } else {
            scope.place((TimeSpan) target, scope.toPx(node.start), scope.toPx(node.top));
        }
        return VoidResult.instance;
    }
}
