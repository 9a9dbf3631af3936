package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/**
 * The patterns and texts for the Wi-Fi service's dump: a saved network's header line
 * ("ID: 3 SSID: "Home" PROVIDER-NAME: ...", after an optional "* " or "- DSBLE " status), the
 * connection line ("mWifiInfo SSID: ..., BSSID: ..., MAC: ..., ... Supplicant state: COMPLETED,
 * ... Net ID: 3, ...") and a network's "macRandomizationSetting: N" line.
 */
public final class ConfigStrings {
    private ConfigStrings() {
    }

    /** Group 1 is the network id, group 2 the SSID as the dump writes it. */
    public static final PatternMatcher networkHeaderPattern = new PatternMatcher("^\\s*(?:\\* |- DSBLE )?ID: ([0-9]+) SSID: (.*?) PROVIDER-NAME: ");
    public static final PatternMatcher defaultPattern = networkHeaderPattern;
    /** The same header line for WifiCheck. */
    public static final Pattern2 networkLinePattern = new Pattern2("^\\s*(?:\\* |- DSBLE )?ID: ([0-9]+) SSID: (.*?) PROVIDER-NAME: ");
    /** Group 1 is the BSSID, group 2 the MAC address. */
    public static final Pattern2 addressPattern = new Pattern2(", BSSID: ([^,]*), MAC: ([0-9A-Fa-f]{2}(?::[0-9A-Fa-f]{2}){5})\\b");
    /** Group 1 is the supplicant state. */
    public static final Pattern2 statePattern = new Pattern2("Supplicant state: ([A-Z_]+)");
    /** Group 1 is the connection's network id. */
    public static final Pattern2 networkIdPattern = new Pattern2("Net ID: (-?[0-9]+)");
    public static final Pattern2 randomLineMatcher = new Pattern2("^\\s*macRandomizationSetting:.*$");
    /** Group 1 is the setting's value. */
    public static final Pattern2 randomLinePattern = new Pattern2("macRandomizationSetting:\\s*(\\S*)");

    /** The SSID without the quotes a UTF-8 name carries; a hex name stays as it is. */
    public static String unquote(String ssid) {
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String networkName(String ssid) {
        return unquote(ssid);
    }

    /** A dump line as quoted in an error: trimmed, at most 80 characters. */
    public static String excerpt(String line) {
        String trimmed = StringsKt.trim(line).toString();
        return trimmed.length() <= 80 ? trimmed : trimmed.substring(0, 79) + "\u2026";
    }

    public static String displayText(String line) {
        return excerpt(line);
    }

    /**
     * Finishes the network being read (pending holds its id and SSID as a PairValue, pendingRand
     * its randomization setting): adds it to savedEntries, or names what it lacks. Nothing pending
     * is no error.
     */
    public static String validate(Pattern2 pending, Pattern2 pendingRand, ArrayList savedEntries) {
        PairValue network = (PairValue) pending.value;
        if (network == null) {
            return null;
        }
        if (pendingRand.value == null) {
            return "saved network " + network.first + " has no MAC randomization setting";
        }
        savedEntries.add(new SavedEntry((String) network.second, (Integer) pendingRand.value));
        pending.value = null;
        return null;
    }
}
