package unnamed;

import java.util.ArrayList;

/** The saved networks a Wi-Fi dump lists (SavedNetworkConfig entries, also as networks). */
public class WifiNetworks extends ParseSuccess {
    public final ArrayList networks;

    public WifiNetworks(ArrayList networks) {
        super(networks);
        this.networks = networks;
    }
}
