package unnamed;

import io.github.torrenex.droynis.R;

import kotlin.jvm.functions.Function0;

/** Kind 0: the results list's unmute row (FilterListBuilder, while muted checks show): a button that runs onUnmute. */
public final class UnmuteButton implements TernaryFunction {
    private final int kind;
    private final Function0 onUnmute;

    public UnmuteButton(int kind, Function0 onUnmute) {
        this.kind = kind;
        this.onUnmute = onUnmute;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("kind " + kind);
        }
        ComposeScope c = (ComposeScope) composer;
        UiKit.button(c, ModifierUtils.stringResource(R.string.checks_unmute_all, c), onUnmute, true, UiKit.TONAL);
        return VoidResult.instance;
    }
}
