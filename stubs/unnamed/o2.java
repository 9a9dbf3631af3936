package unnamed;

/**
 * Stand-in for a shrunk merged class (a byte kind picks the role). Kind 24 is androidx lifecycle's
 * ReportFragment.ActivityInitializationListener that ProcessLifecycleOwner keeps for its dispatch;
 * it only holds its owner here (nothing dispatches to it).
 */
public final class o2 {
    public final Object owner;
    public final byte kind;

    public o2(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
