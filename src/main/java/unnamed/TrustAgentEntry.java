package unnamed;

/** An enabled trust agent of the current user: its component, and whether it manages trust and keeps the phone unlocked now. */
public final class TrustAgentEntry {
    public final String component;
    public final boolean managing;
    public final boolean active;

    public TrustAgentEntry(String component, boolean managing, boolean active) {
        this.component = component;
        this.managing = managing;
        this.active = active;
    }
}
