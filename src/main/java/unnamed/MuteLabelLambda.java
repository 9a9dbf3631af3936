/*
 * Draws a status chip's label as labelLarge text in the composer's scope.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/** A status chip's label: the state's name and how many checks it shows. */
public final class MuteLabelLambda implements BinaryFunction {
    private final int labelRes;
    private final int count;

    public MuteLabelLambda(int labelRes, int count) {
        this.labelRes = labelRes;
        this.count = count;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        // Resolves labelRes to its string first, then passes that string and count as the
        // arguments of the checks_filter_count string.
        UiKit.text(c, ModifierUtils.stringResource(R.string.checks_filter_count,
                new Object[] {ModifierUtils.stringResource(labelRes, c), count}, c), UiKit.type(c).labelLarge, Colors.UNSPECIFIED, null, 1);
        return VoidResult.instance;
    }
}
