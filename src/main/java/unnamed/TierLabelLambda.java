/*
 * Draws one tier chip's content: kind 1 draws the tier's label text through label, and every other
 * kind draws an icon.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/** A tier chip's content: 1 its label, 2 its icon. */
public final class TierLabelLambda implements BinaryFunction {
    private final TierState tier;
    private final int kind;

    public TierLabelLambda(TierState tier, int kind) {
        this.tier = tier;
        this.kind = kind;
    }

    /**
     * BASE, ADB and SHIZUKU get their own strings; ROOT reaches the default branch and gets
     * tier_root.
     */
    public static int label(TierState tier) {
        switch (tier) {
            case BASE:
                return R.string.tier_base;
            case ADB:
                return R.string.tier_adb;
            case SHIZUKU:
                return R.string.tier_shizuku;
            default:
                return R.string.tier_root;
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        if (kind == 1) {
            UiKit.text(c, ModifierUtils.stringResource(label(tier), c), UiKit.type(c).labelLarge, Colors.UNSPECIFIED, null, 1);
        } else {
            // Reached for every kind other than 1, so kind 2 and unknown kinds draw the same
            // 18-unit icon; the tier is not used on this path.
            UiKit.icon(c, null, null, UiKit.scheme(c).f, null, 18F);
        }
        return VoidResult.instance;
    }
}
