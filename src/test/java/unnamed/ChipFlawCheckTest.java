/*
 * Runs ChipFlawCheck under Robolectric against faked build values and boot properties, and checks
 * the Outcome it reports. Each test sets the chip, device and screen-lock state first; run() then
 * builds a fresh ScanContext and calls produce, so each run sees the state set before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ChipFlawCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds BootProperties.command as it is when the test instance is made, so restoreGetprop can
     * write it back after each test and one test's properties don't reach the next.
     */
    private final String[] getprop = BootProperties.command;

    @After
    public void restoreGetprop() {
        BootProperties.command = getprop;
    }

    private static Outcome run() {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // produce gets a null second argument and its result is cast to Outcome; the
        // ScreenLockReader is given the Robolectric application, whose shadowed KeyguardManager
        // and DevicePolicyManager the first test sets later on.
        return (Outcome) new ChipFlawCheck(new ScreenLockReader(RuntimeEnvironment.getApplication())).produce(context, null);
    }

    @Test
    public void matchesTheChipAgainstTheFlawList() throws Exception {
        BootloaderLockCheckTest.properties(folder, "[ro.board.platform]: [kalama]");
        ShadowBuild.setSystemOnChipManufacturer("QTI");
        ShadowBuild.setSystemOnChipModel("SM8550");
        Outcome listed = run();
        assertEquals("The chip (QTI SM8550) isn't on the list of chips with a published boot ROM flaw", listed.summary);

        // With a Google Pixel C set, the summary names the chip Tegra X1, even though the SoC
        // manufacturer and model set above are left unchanged.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel C");
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // The device is secure but its password complexity is only low, so it still lacks a strong
        // PIN or password and the flaw stays a FAIL.
        Shadows.shadowOf(app.getSystemService(DevicePolicyManager.class)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_LOW);
        Outcome flawed = run();
        assertEquals(CheckStatus.FAIL, flawed.status);
        assertEquals("The chip, Tegra X1 (Pixel C), has a published boot ROM flaw no update can fix, and the screen lock isn't a strong PIN or password",
                flawed.summary);
        assertEquals(Severity.WARNING, flawed.escalation);
    }

    @Test
    public void cannotTellWithoutAChipName() throws Exception {
        BootloaderLockCheckTest.properties(folder);
        // The SoC model and board both read unknown, so the hardware value qcom on its own isn't
        // enough to name the chip.
        ShadowBuild.setSystemOnChipModel("unknown");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setBoard("unknown");
        assertEquals("Android doesn't say which chip this phone has", run().summary);
    }
}
