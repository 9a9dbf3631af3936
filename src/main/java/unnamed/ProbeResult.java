package unnamed;

/** Whether the wireless-debugging advertiser answers (reachable) and is switched on (enabled). */
public class ProbeResult {
    public final boolean reachable;
    public final boolean enabled;

    public ProbeResult(boolean reachable, boolean enabled) {
        this.reachable = reachable;
        this.enabled = enabled;
    }
}
