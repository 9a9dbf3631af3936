/*
 * Builds Wi-Fi dump text from saved-network blocks between SavedNetworkParserTest's BEGIN and END
 * markers, optionally preceded by a current-connection line, and serves it through a FakeSu root
 * host that answers only "dumpsys wifi". A hand-assembled SimInfoReader passes that host to
 * WifiCheck, with fresh cache maps on each run. Variant 0 is asserted on hidden networks, 1 on WEP
 * and 2 on the MAC address in use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Wi-Fi service's dump reaches the checks as the hub reads it: dumpsys through the root session (a FakeSu). */
@RunWith(RobolectricTestRunner.class)
public class WifiCheckTest {
    private static final String BEGIN = SavedNetworkParserTest.BEGIN;
    private static final String END = SavedNetworkParserTest.END;

    /**
     * Only id, SSID, hidden flag, the flags line, security type and macRandomizationSetting vary;
     * type and macSetting go in as raw numbers.
     */
    private static String network(int id, String ssid, boolean hidden, String flags, int type, int macSetting) {
        return "ID: " + id + " SSID: \"" + ssid + "\" PROVIDER-NAME: null BSSID: null FQDN: null HOME-PROVIDER-NETWORK: false PRIO: 0 HIDDEN: "
                + hidden + " PMF: false\n " + flags + "\n macRandomizationSetting: " + macSetting + "\n"
                + "SecurityParams List:\n Type: " + type + "\n Enabled: true\nEnterprise config:\n allowAutojoin=true\n";
    }

    private static String connection(String mac, String state) {
        return "mWifiInfo SSID: \"Home\", BSSID: 11:22:33:44:55:66, MAC: " + mac + ", IP: /192.168.1.20, Security type: 2, Supplicant state: "
                + state + ", Wi-Fi standard: 11ac, RSSI: -50, Link speed: 433Mbps, Frequency: 5180MHz, Net ID: 0, Metered hint: false\n";
    }

    private static Outcome run(int variant, String dump, int exitCode) {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // The fake pairs the dump text with the exit code for dumpsys wifi, and answers null to
        // every other command.
        RootShellHost root = FakeSu.host(command -> command.equals("dumpsys wifi") ? new Object[]{dump, exitCode} : null);
        SimInfoReader dumps = new SimInfoReader(0);
        dumps.primary = new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), root, (byte) 5);
        dumps.secondary = (PermissionState) Collections::emptySet;
        // New empty maps on every run, so no dump cached by an earlier call is reused.
        dumps.tertiary = new ConcurrentHashMap<>();
        dumps.quaternary = new ConcurrentHashMap<>();
        return (Outcome) new WifiCheck(dumps, (byte) variant).produce(context, null);
    }

    /**
     * Home is hidden with type 2 and setting 0, Cafe is hidden but ephemeral with type 1, and Old
     * is not hidden with type 1. Only Home is reported as hidden and only Old as WEP, so the
     * ephemeral Cafe is left out of both.
     */
    private static final String SAVED = BEGIN + network(0, "Home", true, "validatedInternetAccess", 2, 0)
            + network(1, "Cafe", true, "ephemeral", 1, 3) + network(2, "Old", false, "trusted", 1, 3) + END;

    @Test
    public void findsHiddenAndWepNetworks() {
        Outcome hidden = run(0, SAVED, 0);
        assertEquals("1 saved Wi-Fi network is hidden: Home", hidden.summary);
        Outcome wep = run(1, SAVED, 0);
        assertEquals("1 saved Wi-Fi network uses WEP: Old", wep.summary);
        // A dump without the markers gives UNKNOWN, and a nonzero exit code with empty output
        // gives the could-not-be-read summary.
        assertEquals(CheckStatus.UNKNOWN, run(1, "Wifi Service is not started\n", 0).status);
        assertEquals("The Wi-Fi service could not be read", run(0, "", 1).summary);
    }

    @Test
    public void tellsWhichMacAddressIsUsed() {
        // Home's setting 0 makes it the one saved network counted as using the phone's own MAC.
        Outcome device = run(2, connection("a4:50:46:12:34:56", "COMPLETED") + SAVED, 0);
        assertEquals("The current Wi-Fi connection uses the phone's own MAC address, and 1 saved network is set to use it", device.summary);
        String randomized = BEGIN + network(0, "Home", false, "", 2, 3) + END;
        assertEquals(CheckStatus.PASS, run(2, connection("da:a1:19:0b:2c:3d", "COMPLETED") + randomized, 0).status);
        // The 02:00:00:00:00:00 address gives UNKNOWN while connected but UNSUPPORTED when
        // disconnected.
        assertEquals(CheckStatus.UNKNOWN, run(2, connection("02:00:00:00:00:00", "COMPLETED") + randomized, 0).status);
        assertEquals(CheckStatus.UNSUPPORTED, run(2, connection("02:00:00:00:00:00", "DISCONNECTED") + randomized, 0).status);
        // Removing the macRandomizationSetting line leaves the saved network's setting unknown,
        // and with it the whole result.
        assertEquals(CheckStatus.UNKNOWN, run(2, connection("da:a1:19:0b:2c:3d", "COMPLETED") + randomized.replace(" macRandomizationSetting: 3\n", ""), 0).status);
    }
}
