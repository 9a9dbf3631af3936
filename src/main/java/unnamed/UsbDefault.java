package unnamed;

/** The default USB configuration: how Settings names it, and whether it transfers no data. */
public final class UsbDefault {
    public final String label;
    public final boolean safe;

    public UsbDefault(String label, boolean safe) {
        this.label = label;
        this.safe = safe;
    }
}
