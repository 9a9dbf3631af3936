package unnamed;

import java.util.ArrayList;

/**
 * What WifiCheck's MAC parse of the Wi-Fi service's dump read: the connection lines and the saved
 * networks' randomization settings. A dump it can't read gives a WifiParseError instead (see
 * LookupResult for the saved-network parse).
 */
public final class WifiParseResult {
    public final ArrayList connections;
    public final ArrayList savedEntries;

    public WifiParseResult(ArrayList connections, ArrayList savedEntries) {
        this.connections = connections;
        this.savedEntries = savedEntries;
    }
}
