package unnamed;

import java.util.ArrayList;

/** The saved networks SavedNetworkParser read. */
public final class ParsedNetworks extends WifiNetworks {
    public ParsedNetworks(ArrayList networks) {
        super(networks);
    }
}
