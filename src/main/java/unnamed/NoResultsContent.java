package unnamed;

import io.github.torrenex.droynis.R;

import java.util.List;

/**
 * The results list's empty item (FilterListBuilder, when no group shows): the no-results message, and while a search
 * or a filter is set, a button that clears them all (the query, the status, the category and the tier).
 */
public final class NoResultsContent implements TernaryFunction {
    private final MuteState muteState;
    private final CategoryFilter category;
    private final TierState tier;
    private final List terms;
    private final String query;
    private final v70 onQueryChange;
    private final v70 onMuteStateChange;
    private final v70 onCategoryChange;
    private final v70 onTierChange;

    public NoResultsContent(MuteState muteState, CategoryFilter category, TierState tier, List terms, String query, v70 onQueryChange,
            v70 onMuteStateChange, v70 onCategoryChange, v70 onTierChange) {
        this.muteState = muteState;
        this.category = category;
        this.tier = tier;
        this.terms = terms;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onMuteStateChange = onMuteStateChange;
        this.onCategoryChange = onCategoryChange;
        this.onTierChange = onTierChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeScope c = (ComposeScope) composer;
        ChecksUiUtils.noResultsMessage(ModifierCompanion.instance, c, 0);
        if (!query.isEmpty() || !terms.isEmpty() || muteState != MuteState.ALL || category != null || tier != null) {
            UiKit.button(c, ModifierUtils.stringResource(R.string.report_summary_clear_filters, c), UiKit.act(() -> {
                onQueryChange.k("");
                onMuteStateChange.k(MuteState.ALL);
                onCategoryChange.k(null);
                onTierChange.k(null);
                return VoidResult.instance;
            }), true, UiKit.TEXT);
        }
        return VoidResult.instance;
    }
}
