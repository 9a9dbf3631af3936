package unnamed;

/** stringResource, a formatted stringResource and Spacer under the name the results list uses; and a report's result. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    public static String stringResource(int id, r80 composer) {
        return ModifierUtils.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, r80 composer) {
        return ModifierUtils.stringResource(id, args, composer);
    }

    public static void spacer(r80 composer, StrokeStyle modifier) {
        DimensionUtils.spacer(composer, modifier);
    }

    public static Verdict overallResult(CheckReport report) {
        return report.verdict();
    }
}
