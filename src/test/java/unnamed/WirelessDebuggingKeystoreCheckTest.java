/*
 * Tests WirelessDebuggingKeystoreCheck against a fake root shell that answers only the keystore
 * command with a chosen output and exit code. Each case runs the check once and asserts the
 * Outcome's status, summary or evidence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WirelessDebuggingKeystoreCheckTest {
    private static Outcome run(String output, int exitCode) {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // Any command that does not name adb_temp_keys.xml gets null from the fake, so only the
        // keystore read sees the given output and exit code.
        RootShellHost host = FakeSu.host(command -> command.contains("adb_temp_keys.xml") ? new Object[]{output, exitCode} : null);
        return (Outcome) new WirelessDebuggingKeystoreCheck(host).produce(context, null);
    }

    /**
     * The adbKey entry is always present, and keystore("") alone still passes, so a key without
     * wifiAP entries is not a failure.
     */
    private static String keystore(String entries) {
        return "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<keyStore version=\"1\">\n"
                + "<adbKey key=\"QUFBQQ==\" lastConnection=\"1765000000000\" />\n" + entries + "</keyStore>\n";
    }

    @Test
    public void listsTrustedAccessPoints() {
        // Three wifiAP entries give a count of two: BSSIDs differing only in case count once,
        // evidence stays in order of first appearance, and the XML comment is skipped.
        Outcome trusted = run(keystore("<wifiAP bssid=\"AA:BB:CC:DD:EE:FF\" />\n<wifiAP bssid=\"aa:bb:cc:dd:ee:ff\" />\n"
                + "<!-- kept -->\n<wifiAP bssid=\"02:11:22:33:44:55\" />\n"), 0);
        assertEquals(CheckStatus.FAIL, trusted.status);
        assertEquals("2 Wi-Fi access points are trusted for wireless debugging", trusted.summary);
        assertEquals("02:11:22:33:44:55", ((Evidence) trusted.evidence.get(1)).value);
        assertEquals(CheckStatus.PASS, run(keystore(""), 0).status);
        // Exit code 3 with empty output is asserted as PASS, unlike exit 1 below, which reports a
        // read failure.
        assertEquals(CheckStatus.PASS, run("", 3).status);
    }

    @Test
    public void rejectsWhatIsNotAKeystore() {
        // Any malformed entry, child element, DOCTYPE or unknown element makes the status UNKNOWN
        // rather than PASS or FAIL.
        assertEquals(CheckStatus.UNKNOWN, run(keystore("<wifiAP bssid=\"not-a-mac\" />\n"), 0).status);
        assertEquals(CheckStatus.UNKNOWN, run(keystore("<wifiAP bssid=\"AA:BB:CC:DD:EE:FF\"><x/></wifiAP>\n"), 0).status);
        assertEquals(CheckStatus.UNKNOWN, run("<!DOCTYPE keyStore [<!ENTITY x \"y\">]>" + keystore(""), 0).status);
        assertEquals(CheckStatus.UNKNOWN, run(keystore("<other />\n"), 0).status);
        assertEquals("The wireless debugging keystore could not be read (keystore read or conversion failed (exit 1))", run("", 1).summary);
    }
}
