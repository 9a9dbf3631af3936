package unnamed;

import java.util.Set;

/**
 * The hotspot settings as the Wi-Fi service dump prints them (SoftApConfiguration): after the
 * "WifiApConfigStore config: " header, one "Name = value" line per field up to a blank line.
 */
public final class HotspotParser {
    /** Security types without a password: open (0) and Enhanced Open with or without its open fallback (4, 5). */
    public static final Set openSecurityTypes = SetFactory.setOf(0, 4, 5);
    /** A field line: name (group 1) and value (group 2). */
    public static final xe1 fieldPattern = new xe1("^\\s*([A-Za-z][A-Za-z0-9]*) = (.*)$");

    private HotspotParser() {
    }

    public static HotspotParseError missingField(String name) {
        return new HotspotParseError("the hotspot's " + name + " is missing");
    }
}
