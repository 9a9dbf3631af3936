package unnamed;

/** The kinds of access that make a hiding app critical, with how a finding names each. */
public enum HidingSource {
    ACCESSIBILITY("accessibility"),
    DEVICE_ADMIN("device admin"),
    NOTIFICATION_ACCESS("notification access");

    public static final HidingSources ENTRIES = new HidingSources(values());

    public final String label;

    HidingSource(String label) {
        this.label = label;
    }
}
