package unnamed;

/** Stand-in for Compose's stringResource under the name the files use (see ModifierUtils). */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, r80 composer) {
        return ModifierUtils.stringResource(id, composer);
    }
}
