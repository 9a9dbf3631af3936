/*
 * Tests BootPropertiesCheck, which compares boot properties read through getprop with the
 * androidboot values on the kernel command line, read through a root session.
 * BootloaderLockCheckTest.properties points getprop at a file. A FakeSu host answers the
 * command-line read, so each run sees exactly the given text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** getprop lists the properties (a file of its lines); the kernel command line comes through a root session. */
@RunWith(RobolectricTestRunner.class)
public class BootPropertiesCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captures the static getprop command when the test instance is built, before any test
     * replaces it.
     */
    private final String[] getprop = BootProperties.command;

    @After
    public void restoreGetprop() {
        // BootProperties.command is static, so without this restore a later test would still read
        // this test's file.
        BootProperties.command = getprop;
    }

    private static Outcome run(String cmdline) {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // Only the exact command "cat /proc/cmdline" gets output, with exit code 0; any other
        // command yields null.
        RootShellHost root = FakeSu.host(command -> command.equals("cat /proc/cmdline") ? new Object[]{cmdline, 0} : null);
        PropertyRule rule = new PropertyRule(new ShizukuShell(RuntimeEnvironment.getApplication()), root, (byte) 5);
        ResultProducer check = new BootPropertiesCheck(rule);
        return (Outcome) check.produce(context, null);
    }

    @Test
    public void comparesPropertiesWithTheKernel() throws Exception {
        BootloaderLockCheckTest.properties(folder, "[ro.boot.verifiedbootstate]: [green]", "[ro.boot.flash.locked]: [1]", "[ro.boot.warranty_bit]: []");
        // The empty warranty_bit property next to the kernel's 1 still passes, and neither the
        // trailing newline nor the extra console entry affects the result.
        Outcome same = run("console=ttyMSM0 androidboot.verifiedbootstate=green androidboot.flash.locked=1 androidboot.warranty_bit=1\n");
        assertEquals(CheckStatus.PASS, same.status);
        Outcome spoofed = run("androidboot.verifiedbootstate=orange androidboot.flash.locked=0");
        assertEquals(CheckStatus.FAIL, spoofed.status);
        // Each disagreement gives the property value first and the kernel value second, in the
        // order of the checked properties.
        assertEquals("Boot properties disagree with the kernel: Verified boot state shows green but the kernel says orange, "
                + "Bootloader lock shows 1 but the kernel says 0", spoofed.summary);
        // Nothing to compare, and no Keystore under Robolectric.
        assertEquals(CheckStatus.UNKNOWN, run("console=ttyMSM0").status);
    }
}
