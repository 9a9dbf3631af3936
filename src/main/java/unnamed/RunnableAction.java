/*
 * Wraps a Host so that invoking the action calls host.perform() and returns VoidResult.instance;
 * both switch branches behave the same whatever kind holds.
 */
package unnamed;

public final class RunnableAction implements Action {

    public final byte kind;
    public final Host target;

    public RunnableAction(Host host, byte b) {
        super();
        this.kind = b;
        this.target = host;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        VoidResult result = VoidResult.instance;
        Host host = this.target;
        switch (b) {
            case 0 -> {
                host.perform();
                return result;
            }
            default -> {
                host.perform();
                return result;
            }
        }
    }
}
