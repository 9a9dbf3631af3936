package unnamed;

/**
 * The scan-settings screen's interval row action (kind 2: choose this interval for DroynisActivity),
 * run as ShareAction runs the same kind.
 */
public final class fg1 implements Action, md0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public fg1(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ShareAction(first, second, kind).invoke();
    }
}
