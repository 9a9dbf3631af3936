/*
 * Checks the parser that turns a Wi-Fi configured-networks dump into saved network entries.
 * SavedNetworkParser.lookupCached takes the dump text and a number, and returns either
 * ParsedNetworks holding the entry list or ParseFailure holding a reason string. One test reads a
 * block with a security parameters list and a block with only a key management line. The other
 * test shows that one malformed block fails the whole parse instead of dropping that entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class SavedNetworkParserTest {
    /**
     * The section is read only between this line and END, so text before BEGIN, such as the "Wi-Fi
     * is enabled" line, is skipped.
     */
    static final String BEGIN = "WifiConfigManager - Configured networks Begin ----\n";
    static final String END = "WifiConfigManager - Configured networks End ----\n";
    /**
     * Lists type 2 enabled and type 4 disabled, marks the network hidden, and sets both the
     * auto-join line and the protection line that the first test reads back.
     */
    static final String HOME = "ID: 0 SSID: \"Home\" PROVIDER-NAME: null BSSID: null FQDN: null HOME-PROVIDER-NETWORK: false PRIO: 0 HIDDEN: true PMF: false CarrierId: -1\n"
            + " NetworkSelectionStatus NETWORK_SELECTION_ENABLED\n"
            + " validatedInternetAccess trusted\n"
            + "SecurityParams List:\n Type: 2\n Enabled: true\n Type: 4\n Enabled: false\n"
            + "Enterprise config:\n eap NULL\n"
            + " lcuid=1000 allowAutojoin=true noInternetAccessExpected=false mostRecentlyConnected=true\n"
            + " mAllowedAutoJoinInAdvancedProtection=false\n";
    /**
     * Marked with a leading "* " and "ephemeral". It lists one enabled type and has an
     * allowAutojoin line but no protection line.
     */
    static final String CAFE = "* ID: 1 SSID: \"Cafe\" PROVIDER-NAME: null BSSID: null FQDN: null HOME-PROVIDER-NETWORK: false PRIO: 0 HIDDEN: false PMF: false\n"
            + " ephemeral\n"
            + "SecurityParams List:\n Type: 1\n Enabled: true\n"
            + "Enterprise config:\n allowAutojoin=false\n";

    /**
     * The message passed to assertTrue is the result's string form, so a ParseFailure shows in the
     * test output. The list comes back raw, and callers cast each element.
     */
    private static List networks(LookupResult result) {
        assertTrue(String.valueOf(result), result instanceof ParsedNetworks);
        return ((ParsedNetworks) result).networks;
    }

    @Test
    public void readsBothLayouts() {
        List saved = networks(SavedNetworkParser.lookupCached("Wi-Fi is enabled\n" + BEGIN + HOME + CAFE + END, 34));
        assertEquals(2, saved.size());
        SavedNetworkConfig home = (SavedNetworkConfig) saved.get(0);
        assertEquals("Home", home.ssid);
        // Type 4 appears in HOME's list with "Enabled: false", so only the enabled type 2 remains
        // in the set.
        assertEquals(new HashSet<>(Arrays.asList(2)), home.securityTypes);
        assertEquals(Boolean.TRUE, home.hidden);
        assertEquals(Boolean.TRUE, home.autoJoin);
        assertEquals(Boolean.FALSE, home.allowedUnderProtection);
        assertFalse(home.isManaged);
        SavedNetworkConfig cafe = (SavedNetworkConfig) saved.get(1);
        assertEquals(1, cafe.networkId);
        assertEquals(new HashSet<>(Arrays.asList(1)), cafe.securityTypes);
        assertTrue(cafe.isManaged);
        // With no protection line the field stays null instead of defaulting to false.
        assertNull(cafe.allowedUnderProtection);

        // Android 11 lists enterprise-style networks without security parameters: the key
        // management line decides, and NONE can't tell open from WEP.
        String office = "ID: 2 SSID: \"Office\" PROVIDER-NAME: null BSSID: null FQDN: null HOME-PROVIDER-NETWORK: false PRIO: 0 HIDDEN: false PMF: false\n"
                + " trusted\nKeyMgmt: NONE Protocols: WPA RSN\nmacRandomizationSetting: 1\n"
                + "Enterprise config:\n lcuid=1000 allowAutojoin=true noInternetAccessExpected=false mostRecentlyConnected=false\n";
        // The same dump framing parsed with a different second argument. The block has no security
        // list, so the result depends on its KeyMgmt line alone.
        SavedNetworkConfig fallback = (SavedNetworkConfig) networks(SavedNetworkParser.lookupCached(BEGIN + office + END, 30)).get(0);
        assertEquals("Office", fallback.ssid);
        assertTrue(fallback.securityTypes.isEmpty());
        // The type set stays empty, yet both flags are true: the NONE key management sets
        // openOrWep, and the entry still counts as having its types listed.
        assertTrue(fallback.openOrWep);
        assertTrue(fallback.securityTypesListed);
        // Taken from the allowAutojoin=true on the enterprise config line.
        assertEquals(Boolean.TRUE, fallback.autoJoin);
    }

    @Test
    public void failsWholeOnAnyBadBlock() {
        // Input without the BEGIN marker fails with this fixed reason.
        assertEquals("no saved-network section in the output", ((ParseFailure) SavedNetworkParser.lookupCached("nothing\n", 34)).reason);
        // The service line is matched with its surrounding spaces stripped. Its text becomes the
        // reason even though an empty but well-formed section follows.
        assertEquals("Wifi Service is not started", ((ParseFailure) SavedNetworkParser.lookupCached("  Wifi Service is not started  \n" + BEGIN + END, 34)).reason);
        // Removing " Enabled: true\n" from HOME leaves "Type: 2" followed directly by "Type: 4".
        // The reason names entry index 0 and quotes the orphaned line trimmed.
        assertEquals("saved network 0 has a security type without its state: Type: 2",
                ((ParseFailure) SavedNetworkParser.lookupCached(BEGIN + HOME.replace(" Enabled: true\n", "") + CAFE + END, 34)).reason);
        // The extra allowAutojoin line lands after CAFE's own, so entry 1 has two. HOME is valid,
        // yet the whole result is a failure.
        assertEquals("saved network 1 has its auto-connect setting twice",
                ((ParseFailure) SavedNetworkParser.lookupCached(BEGIN + HOME + CAFE + " allowAutojoin=true\n" + END, 34)).reason);
        // An empty section is a success with no entries, not a failure.
        assertTrue(networks(SavedNetworkParser.lookupCached(BEGIN + END, 34)).isEmpty());
    }
}
