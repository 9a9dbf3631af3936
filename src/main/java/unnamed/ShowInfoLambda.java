package unnamed;

import io.github.torrenex.droynis.R;

import kotlin.jvm.functions.Function0;

/**
 * The trailing slot of About's feedback row (ComposeSupport.ShowAppInfo): a button that sends feedback by e-mail
 * (onAction) and one that opens where Shizuku comes from (onValue with its address).
 */
public final class ShowInfoLambda implements BinaryFunction, TernaryFunction {
    /** Where the Shizuku app comes from (the page ActionTask opens when Shizuku is not installed). */
    static final String SHIZUKU_RELEASES = "https://github.com/RikkaApps/Shizuku/releases";

    private final v70 onValue;
    private final Function0 onAction;

    public ShowInfoLambda(v70 onValue, Function0 onAction) {
        this.onValue = onValue;
        this.onAction = onAction;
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
        UiKit.column(c, null, 0f, null, (UiKit.Content) col -> {
            UiKit.button(col, ModifierUtils.stringResource(R.string.about_feedback, col), onAction, true, UiKit.TEXT);
            UiKit.button(col, ModifierUtils.stringResource(R.string.about_shizuku_link, col),
                    UiKit.act(() -> onValue.invoke(SHIZUKU_RELEASES)), true, UiKit.TEXT);
        });
    }
}
