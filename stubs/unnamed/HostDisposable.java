package unnamed;

/** Stand-in for the DisposableEffectResult ViewActionBlock returns, bound to its toolbar host (a holder only: nothing here disposes it). */
public final class HostDisposable {
    public final ToolbarHost host;
    public final byte kind;

    public HostDisposable(ToolbarHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
