/*
 * Action that calls its content with one fixed StatusKind picked by variant and null as the second
 * argument, returning UnitValue.
 */
package unnamed;

public final class StatusSelector implements ActionCallback {
    public final int variant;
    public final ComposableContent content;

    public StatusSelector(int variant, ComposableContent composableContent) {
        this.variant = variant;
        this.content = composableContent;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.content.invoke(StatusKind.ISSUES, null);
                return UnitValue.INSTANCE;
            case 1:
                this.content.invoke(StatusKind.MUTED, null);
                return UnitValue.INSTANCE;
            case 2:
                this.content.invoke(StatusKind.PASSED, null);
                return UnitValue.INSTANCE;
            case 3:
                this.content.invoke(StatusKind.ATTENTION, null);
                return UnitValue.INSTANCE;
            case 4:
                this.content.invoke(StatusKind.CRITICAL, null);
                return UnitValue.INSTANCE;
            // Any variant outside 0 to 4 falls through to UNVERIFIED.
            default:
                this.content.invoke(StatusKind.UNVERIFIED, null);
                return UnitValue.INSTANCE;
        }
    }
}
