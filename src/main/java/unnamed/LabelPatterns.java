package unnamed;

/**
 * A companion the hub's constructor touches (RootAccessManager reads LabelPatterns.DEFAULT and keeps it
 * nowhere); only the field's type matters, so it holds no pattern.
 */
public final class LabelPatterns {
    public static final Pattern2 DEFAULT = null;

    private LabelPatterns() {
    }
}
