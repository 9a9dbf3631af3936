/*
 * Robolectric tests that write values into the emulated Settings.Global and Settings.System tables
 * through the application's ContentResolver, then call a check's produce and assert the status,
 * summary or first evidence row it returns. The GlobalSettings under test is built on that same
 * resolver, so each putString is seen by the next produce call in the same test. Every scan uses
 * an empty capability set and changes only the SDK level, which the USB debugging test raises from
 * 35 to 37.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.provider.Settings;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings checks read through GlobalSettings from the settings the test puts. */
@RunWith(RobolectricTestRunner.class)
public class SettingChecksTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Shares the resolver from the field above, so the checks read exactly the values the tests
     * put; the byte arguments are passed as they stand.
     */
    private final GlobalSettings settings = new GlobalSettings(new Prefs(resolver, (byte) 3), new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), new RootShellHost(RuntimeEnvironment.getApplication()), (byte) 5));

    private static ScanContext scan(int sdkInt) {
        return new ScanContext(ZonedDateTime.now(), sdkInt, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
    }

    private static Evidence row(Outcome outcome) {
        // Casts the first evidence entry; an outcome with an empty evidence list makes get throw
        // rather than return null.
        return (Evidence) outcome.evidence.get(0);
    }

    @Test
    public void adbAuthorizationTimeoutFollowsTheSetting() {
        AdbAuthorizationTimeoutCheck check = new AdbAuthorizationTimeoutCheck(settings);
        // Nothing has been put for adb_allowed_connection_time yet, so this covers the unset case,
        // which passes and is reported with the seven-day text.
        Outcome unset = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.PASS, unset.status);
        assertEquals("(not set, 7 days)", row(unset).value);

        // Zero is reported as access kept for good, and fails.
        Settings.Global.putString(resolver, "adb_allowed_connection_time", "0");
        Outcome forever = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.FAIL, forever.status);
        assertEquals("Computers allowed for USB debugging keep their access for good", forever.summary);

        // 8 × 24 × 3600 × 1000 = 691,200,000 ms, which is eight days, one more than the unset
        // case's seven; the summary turns it back into whole days.
        Settings.Global.putString(resolver, "adb_allowed_connection_time", String.valueOf(8L * 24 * 3600 * 1000));
        Outcome eightDays = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.FAIL, eightDays.status);
        assertEquals("Computers allowed for USB debugging keep their access for 8 days without connecting", eightDays.summary);

        // A value that does not parse as a number yields UNKNOWN, not the PASS of the unset case.
        Settings.Global.putString(resolver, "adb_allowed_connection_time", "soon");
        assertEquals(CheckStatus.UNKNOWN, ((Outcome) check.produce(scan(35), null)).status);
    }

    @Test
    public void screenTimeoutPassesUpToTwoMinutes() {
        // Variant 8 is the screen timeout check, whose id is asserted next.
        SettingCheck check = new SettingCheck(settings, (byte) 8);
        assertEquals("ACCS-2002", check.getScope().id);
        // 120,000 ms is exactly two minutes, the largest value asserted to pass; the raw string is
        // kept as the evidence value.
        Settings.System.putString(resolver, "screen_off_timeout", "120000");
        Outcome two = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.PASS, two.status);
        assertEquals("Screen turns off after 2 minutes", two.summary);
        assertEquals("120000", row(two).value);

        // 150,500 ms is 150.5 seconds and the summary shows 150, so the part below one second is
        // dropped.
        Settings.System.putString(resolver, "screen_off_timeout", "150500");
        Outcome longer = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.FAIL, longer.status);
        assertEquals("Screen stays on for 150 seconds", longer.summary);

        // The largest int is reported as never turning off rather than as a number of seconds.
        Settings.System.putString(resolver, "screen_off_timeout", String.valueOf(Integer.MAX_VALUE));
        assertEquals("Screen never turns off by itself", ((Outcome) check.produce(scan(35), null)).summary);
    }

    @Test
    public void usbDebuggingOffIsUnverifiableFromAndroid17() {
        SettingCheck check = new SettingCheck(settings, (byte) 12);
        assertEquals("ACCS-2011", check.getScope().id);
        Settings.Global.putString(resolver, "adb_enabled", "1");
        // At SDK 35 the stored flag decides directly: 1 fails and 0 passes.
        assertEquals(CheckStatus.FAIL, ((Outcome) check.produce(scan(35), null)).status);

        Settings.Global.putString(resolver, "adb_enabled", "0");
        assertEquals(CheckStatus.PASS, ((Outcome) check.produce(scan(35), null)).status);
        // At SDK 37 the same stored 0 yields UNKNOWN, with the raw value kept and a note
        // explaining why.
        Outcome masked = (Outcome) check.produce(scan(37), null);
        assertEquals(CheckStatus.UNKNOWN, masked.status);
        assertEquals("0", row(masked).value);
        assertTrue(row(masked).note.startsWith("Android 17+ may show apps"));
    }

    @Test
    public void developerOptionsNeverEnabledPasses() {
        SettingCheck check = new SettingCheck(settings, (byte) 11);
        // No development setting is put in this test, so the unset value is what passes.
        Outcome unset = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.PASS, unset.status);
        assertEquals("Developer options have never been enabled", unset.summary);
    }

    @Test
    public void scanningFailsWhenEitherRadioScans() {
        SettingCheck check = new SettingCheck(settings, (byte) 7);
        Settings.Global.putString(resolver, "wifi_scan_always_enabled", "0");
        // One radio scanning is enough to fail; with Wi-Fi at 0 and BLE at 1 the summary names
        // Bluetooth.
        Settings.Global.putString(resolver, "ble_scan_always_enabled", "1");
        Outcome ble = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.FAIL, ble.status);
        assertEquals("Bluetooth scanning is on", ble.summary);

        // A non-numeric value gives UNKNOWN with a summary saying so, even though the Wi-Fi flag
        // is a plain 0.
        Settings.Global.putString(resolver, "ble_scan_always_enabled", "yes");
        Outcome odd = (Outcome) check.produce(scan(35), null);
        assertEquals(CheckStatus.UNKNOWN, odd.status);
        assertEquals("Could not tell whether Bluetooth scanning is on", odd.summary);
    }
}
