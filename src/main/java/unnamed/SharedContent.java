package unnamed;

/**
 * The results list's fixed items (FilterListBuilder): legend is the help card that tells how to read the results;
 * its dialog's button only closes it (the legend takes no action from the list).
 */
public final class SharedContent {
    private SharedContent() {
    }

    public static final ContentSlot legend = new ContentSlot((TernaryFunction) (scope, composer, changed) -> {
        ChecksUiUtils.checksHelpCard(() -> VoidResult.instance, ModifierCompanion.instance, (Composer) composer, 0);
        return VoidResult.instance;
    }, false, -1561236437);
}
