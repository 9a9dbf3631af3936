package unnamed;

/**
 * Bound no-argument references to DroynisActivity's actions as the scan-settings screen builds them
 * (openBatterySettings kind 4, openNotificationSettings kind 5, runScheduledScan kind 6): the same
 * merged references as ActivityAction, whose kinds they run.
 */
public final class ec1 implements Action, md0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public ec1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ActivityAction(arity, receiver, owner, name, signature, flags, kind).invoke();
    }
}
