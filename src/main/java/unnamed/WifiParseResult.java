package unnamed;

import java.util.ArrayList;

/**
 * What a parse of the Wi-Fi service's dump gave. WifiCheck's MAC parse builds one directly with
 * the connections and saved entries it read; the saved-network parse (LookupResult) gives a
 * network list (ParseSuccess, WifiNetworks, ParsedNetworks) or an error (WifiParseError,
 * ParseFailure), the names the several files test for.
 */
public class WifiParseResult {
    public final ArrayList connections;
    public final ArrayList savedEntries;

    public WifiParseResult(ArrayList connections, ArrayList savedEntries) {
        this.connections = connections;
        this.savedEntries = savedEntries;
    }

    protected WifiParseResult() {
        this(null, null);
    }
}
