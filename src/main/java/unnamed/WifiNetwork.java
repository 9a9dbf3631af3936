package unnamed;

import java.util.Set;

/** A saved network as SavedNetworkParser builds it (see SavedNetworkConfig). */
public final class WifiNetwork extends SavedNetworkConfig {
    /**
     * The compiled callers' constructor: each set bit of mask takes that parameter's default
     * (bit 5 Advanced Protection null, bit 7 openOrWep false, bit 8 every type listed: true).
     */
    public WifiNetwork(int networkId, String ssid, Set securityTypes, Boolean autoJoin, boolean fromSuggestion,
            Boolean allowedUnderProtection, Boolean hidden, boolean openOrWep, boolean securityTypesListed, int mask) {
        super(networkId, ssid, securityTypes, autoJoin, fromSuggestion,
                (mask & 32) != 0 ? null : allowedUnderProtection, hidden,
                (mask & 128) != 0 ? false : openOrWep,
                (mask & 256) != 0 ? true : securityTypesListed);
    }
}
