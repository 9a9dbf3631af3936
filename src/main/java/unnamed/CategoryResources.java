/*
 * Maps results-list categories and verdicts to what the UI draws: string resource ids for titles,
 * an icon source and colours. Category titles reuse CheckDetailScreen.categoryLabel, so the list
 * and the detail screen name categories the same way. Verdict titles and colours feed CheckRow's
 * status line.
 */
package unnamed;

import io.github.torrenex.droynis.R;

/** The results list's category and result resources: titles, icons (placeholders) and colours. */
public final class CategoryResources {
    private CategoryResources() {
    }

    public static int titleRes(CategoryFilter category) {
        return CheckDetailScreen.categoryLabel(category.category());
    }

    public static IconSource icon(CategoryFilter category) {
        return new IconSource(null);
    }

    public static long tint(CategoryFilter category, r80 composer) {
        // Every category gets the same tint, the colour scheme's a colour.
        return UiKit.scheme(composer).a;
    }

    /**
     * A switch on a null verdict throws NullPointerException, so callers must check for null
     * first. NOT_AVAILABLE falls to the default branch and reads as unsupported.
     */
    public static int statusTitleRes(Verdict result) {
        switch (result) {
            case PASSED:
                return R.string.checks_filter_passed;
            case ATTENTION:
                return R.string.checks_filter_attention;
            case CRITICAL:
                return R.string.checks_filter_critical;
            case UNKNOWN:
                return R.string.checks_filter_unknown;
            default:
                return R.string.status_unsupported;
        }
    }

    /** Green for passed, amber for attention, the error colour for critical, grey otherwise. */
    public static long verdictColor(Verdict result, r80 composer) {
        switch (result) {
            case PASSED:
                return Colors.fromArgb(0xFF2E7D32);
            case ATTENTION:
                return Colors.fromArgb(0xFFB26A00);
            case CRITICAL:
                // Critical takes the theme's w colour instead of a fixed ARGB value, so it follows
                // the active colour scheme.
                return UiKit.scheme(composer).w;
            default:
                return UiKit.scheme(composer).s;
        }
    }
}
