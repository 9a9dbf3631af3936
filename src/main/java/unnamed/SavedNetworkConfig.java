package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * A saved Wi-Fi network as the Wi-Fi service's dump lists it. securityTypes are the enabled
 * WifiConfiguration security types (0 open, 1 WEP, 6 Enhanced Open, ...). openOrWep marks a network
 * whose key management says only NONE, which is open or WEP (the dump's older layout can't tell
 * them apart); securityTypesListed is false when the layout named a key management this parser
 * does not know, so the list may miss a type.
 */
public class SavedNetworkConfig {
    public final int networkId;
    public final String ssid;
    public final Set securityTypes;
    public final Boolean autoJoin;
    /** Added by an app (suggestion, specifier or ephemeral), not by the user: left out of the counts. */
    public final boolean isManaged;
    public final boolean excluded;
    /** Whether Advanced Protection lets the network join by itself; null when the dump doesn't say. */
    public final Boolean allowedUnderProtection;
    public final Boolean hidden;
    public final boolean openOrWep;
    public final boolean securityTypesListed;
    public final boolean securityTypesPartial;
    /** securityTypesListed under the name AuditCheck reads it by: the security types are fully known. */
    public final boolean securityKnown;

    public SavedNetworkConfig(int networkId, String ssid, Set securityTypes, Boolean autoJoin, boolean fromSuggestion,
            Boolean allowedUnderProtection, Boolean hidden, boolean openOrWep, boolean securityTypesListed) {
        this.networkId = networkId;
        this.ssid = ssid;
        this.securityTypes = securityTypes;
        this.autoJoin = autoJoin;
        this.isManaged = fromSuggestion;
        this.excluded = fromSuggestion;
        this.allowedUnderProtection = allowedUnderProtection;
        this.hidden = hidden;
        this.openOrWep = openOrWep;
        this.securityTypesListed = securityTypesListed;
        this.securityTypesPartial = openOrWep;
        this.securityKnown = securityTypesListed;
    }

    /** Open: its types include open, or its key management is open-or-WEP. */
    public final boolean isOpen() {
        return securityTypes.contains(0) || openOrWep;
    }

    /** The note that tells this network from others of the same name. */
    public final String label() {
        return "saved network " + networkId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SavedNetworkConfig)) {
            return false;
        }
        SavedNetworkConfig that = (SavedNetworkConfig) other;
        return networkId == that.networkId && Objects.equals(ssid, that.ssid) && Objects.equals(securityTypes, that.securityTypes)
                && Objects.equals(autoJoin, that.autoJoin) && isManaged == that.isManaged
                && Objects.equals(allowedUnderProtection, that.allowedUnderProtection) && Objects.equals(hidden, that.hidden)
                && openOrWep == that.openOrWep && securityTypesListed == that.securityTypesListed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkId, ssid, securityTypes, autoJoin, isManaged, allowedUnderProtection, hidden, openOrWep, securityTypesListed);
    }

    @Override
    public String toString() {
        return "SavedNetworkConfig(networkId=" + networkId + ", ssid=" + ssid + ", securityTypes=" + securityTypes + ", autoJoin=" + autoJoin
                + ", isManaged=" + isManaged + ", allowedUnderProtection=" + allowedUnderProtection + ", hidden=" + hidden
                + ", openOrWep=" + openOrWep + ", securityTypesListed=" + securityTypesListed + ")";
    }
}
