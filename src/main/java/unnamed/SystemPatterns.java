package unnamed;

/**
 * A companion the hub's constructor touches (RootAccessManager reads SystemPatterns.DEFAULT and keeps it
 * nowhere); only the field's type matters, so it holds no pattern.
 */
public final class SystemPatterns {
    public static final Pattern2 DEFAULT = null;

    private SystemPatterns() {
    }
}
