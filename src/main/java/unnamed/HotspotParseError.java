package unnamed;

/** Why the hotspot settings in the Wi-Fi service dump could not be read. */
public final class HotspotParseError {
    public final String reason;

    public HotspotParseError(String reason) {
        this.reason = reason;
    }
}
