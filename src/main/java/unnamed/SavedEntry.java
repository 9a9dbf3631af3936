/*
 * A value holder for a saved network's SSID and MAC randomization type, compared on both fields.
 */
package unnamed;

import java.util.Objects;

/** A saved Wi-Fi network's name and its MAC randomization setting (0 uses the device MAC). */
public final class SavedEntry {
    public final String ssid;
    public final int macType;

    public SavedEntry(String ssid, int macType) {
        this.ssid = ssid;
        this.macType = macType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SavedEntry && Objects.equals(ssid, ((SavedEntry) other).ssid) && macType == ((SavedEntry) other).macType;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, and a null ssid hashes to 0, so (null, 1) hashes to 0 * 31 + 1 = 1.
        return Objects.hashCode(ssid) * 31 + macType;
    }

    @Override
    public String toString() {
        return "SavedEntry(ssid=" + ssid + ", macType=" + macType + ")";
    }
}
