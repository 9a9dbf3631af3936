/*
 * Captures a CheckItem with two actions and two flags. When invoked with a ComposeScope and an
 * Integer, it passes them all to Compare.toggleRow along with ChangeFlags.update(1).
 */
package unnamed;

public final class ToggleAction implements BinaryFunction {
    public final Action onEnabled;
    public final Action onDisabled;
    public final boolean enabled;
    public final boolean flagged;
    public final CheckItem scope;

    public ToggleAction(CheckItem scope, Action onEnabled, boolean enabled, Action onDisabled, boolean flagged, int flags) {
        super();
        this.scope = scope;
        this.onEnabled = onEnabled;
        this.enabled = enabled;
        this.onDisabled = onDisabled;
        this.flagged = flagged;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope)composer;
        ((Integer)changed).getClass();
        Compare.toggleRow(scope, onEnabled, enabled, onDisabled, flagged, composeScope, ChangeFlags.update(1));
        return VoidResult.instance;
    }
}
