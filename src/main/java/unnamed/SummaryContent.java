package unnamed;

import io.github.torrenex.droynis.R;
import java.util.List;

/**
 * Composable bodies merged under one name. Kind 2 is the content of the summary card's button (a row):
 * its label, which clears the filters when any is set and otherwise shows every check.
 */
public final class SummaryContent implements TernaryFunction {
    private final List findings;
    private final boolean hasFacets;
    private final byte kind;

    public SummaryContent(List findings, boolean hasFacets, byte kind) {
        this.findings = findings;
        this.hasFacets = hasFacets;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("SummaryContent kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int id = hasFacets ? R.string.report_summary_clear_filters : R.string.report_summary_show_all;
        TextElement.text(ModifierUtils.stringResource(id, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
        return VoidResult.instance;
    }
}
