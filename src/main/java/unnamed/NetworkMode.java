package unnamed;

/** A preferred network mode: how Settings names it and whether it lets the phone use 2G (GSM or CDMA). */
public final class NetworkMode {
    public final String label;
    public final boolean includes2G;

    public NetworkMode(String label, boolean includes2G) {
        this.label = label;
        this.includes2G = includes2G;
    }
}
