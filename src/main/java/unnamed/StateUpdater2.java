/*
 * An action that copies its captured group, label, source, payload and args into a Context2. If
 * the group or label changed and the context has a launcher, that launcher is cancelled and
 * cleared, and the context is refreshed.
 */
package unnamed;

public final class StateUpdater2 implements Action {
    public final Object[] args;
    public final Context2 target;
    public final String label;
    public final Object payload;
    public final StateTarget group;
    public final ResultMapper source;

    public StateUpdater2(Context2 context2, ResultMapper resultMapper, StateTarget stateTarget, String str, Object obj, Object[] objArr) {
        this.target = context2;
        this.source = resultMapper;
        this.group = stateTarget;
        this.label = str;
        this.payload = obj;
        this.args = objArr;
    }

    @Override
    public final Object invoke() {
        Context2 context2 = this.target;
        boolean z = true;
        int i = 0;
        // The group is compared by identity and the label by equality. Source, payload and args
        // are always overwritten but never count as a change.
        if (context2.group != this.group) {
            context2.group = this.group;
            i = 1;
        }
        if (!Compare.equal(context2.label, this.label)) {
            context2.label = this.label;
            i = 1;
        }
        context2.source = this.source;
        context2.payload = this.payload;
        context2.args = this.args;
        ExportLauncher exportLauncher = context2.launcher;
        // Without a launcher nothing is cancelled or refreshed, even when the group or label
        // changed.
        if (exportLauncher != null) {
            if (i == 0) {
                z = false;
            }
            if (z) {
                exportLauncher.cancel();
                context2.launcher = null;
                context2.refresh();
            }
        }
        return VoidResult.instance;
    }
}
