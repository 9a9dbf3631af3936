package unnamed;

import io.github.torrenex.droynis.R;

/**
 * ComposeSupport's static composable slots (one R8-merged lambda class, by kind). Kind 0 is the About header inside
 * its card: the app's logo (LocalDefaultProvider's DroynisLogo), name, version and what it does. The row slots
 * (6 divider, 7 chip, 8 tag, 9 trailing, 10 action), kind 1 and the list slots 13 to 17 draw nothing.
 */
public final class SlotBuilder implements BinaryFunction, TernaryFunction {
    /** The app's version (as ActionTask's feedback e-mail gives it). */
    static final String VERSION = "1.3.0";

    public final int kind;

    public SlotBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        compose((ComposeScope) composer);
        return VoidResult.instance;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        compose((ComposeScope) composer);
        return VoidResult.instance;
    }

    private void compose(ComposeScope c) {
        if (kind != 0) {
            return;
        }
        UiKit.column(c, SizeModifiers.FILL_MAX_WIDTH, 8f, null, (UiKit.Content) col -> {
            UiKit.image(col, (IconAsset) col.consume(SizeUtils.DefaultSpec), ModifierUtils.stringResource(R.string.app_logo, col), null, 72f);
            UiKit.text(col, ModifierUtils.stringResource(R.string.app_name, col), UiKit.type(col).headlineSmall, Colors.UNSPECIFIED, null, 0);
            UiKit.text(col, ModifierUtils.stringResource(R.string.about_version, new Object[] {VERSION}, col), UiKit.type(col).bodyMedium,
                    Colors.UNSPECIFIED, null, 0);
            UiKit.text(col, ModifierUtils.stringResource(R.string.about_text, col), UiKit.type(col).bodyMedium, Colors.UNSPECIFIED, null, 0);
        });
    }
}
