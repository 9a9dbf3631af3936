/*
 * Tests BootloaderLockCheck's fallback to boot properties. With no attestation available,
 * flash.locked, the vbmeta device state and verifiedbootstate decide the result. An installed root
 * manager package turns the result UNKNOWN. properties() writes getprop-style lines to a temporary
 * file and points BootProperties.command at cat of that file, and the @After hook restores the
 * original command.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;

import java.io.File;
import java.nio.file.Files;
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

/**
 * The boot properties come through getprop, here a file of getprop's lines; Robolectric has no
 * Android Keystore, so attestation fails and the properties decide.
 */
@RunWith(RobolectricTestRunner.class)
public class BootloaderLockCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Read when the instance is built, so restoreGetprop can undo what properties() changes.
     */
    private final String[] getprop = BootProperties.command;

    @After
    public void restoreGetprop() {
        BootProperties.command = getprop;
    }

    /** Makes getprop list these properties. */
    static void properties(TemporaryFolder folder, String... lines) throws Exception {
        File dump = folder.newFile();
        Files.write(dump.toPath(), (String.join("\n", lines) + "\n").getBytes());
        BootProperties.command = new String[]{"cat", dump.getPath()};
    }

    private static Outcome run() {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // The app source lets the check look up installed packages, which the rooted-phone test
        // relies on.
        AppInfoSource apps = new AppInfoSource(RuntimeEnvironment.getApplication(), Collections.emptySet());
        return (Outcome) new BootloaderLockCheck(apps).produce(context, null);
    }

    @Test
    public void fallsBackToBootProperties() throws Exception {
        properties(folder, "[ro.boot.flash.locked]: [1]", "[ro.boot.vbmeta.device_state]: [locked]", "[ro.boot.verifiedbootstate]: [green]");
        Outcome locked = run();
        // Row 3 shows the verifiedbootstate value.
        assertEquals(CheckStatus.PASS, locked.status);
        assertEquals("green", ((Evidence) locked.evidence.get(3)).value);

        // flash.locked still says 1, but the orange boot state makes the result unlocked, so the
        // boot state wins over the lock property.
        properties(folder, "[ro.boot.flash.locked]: [1]", "[ro.boot.verifiedbootstate]: [orange]");
        assertEquals("The bootloader is unlocked (reported by boot properties)", run().summary);
        properties(folder, "[ro.boot.flash.locked]: [1]", "[ro.boot.verifiedbootstate]: [red]");
        assertEquals("Verified boot failed (reported by boot properties)", run().summary);
        // Without flash.locked, a green boot state on its own gives UNKNOWN.
        properties(folder, "[ro.boot.verifiedbootstate]: [green]");
        assertEquals(CheckStatus.UNKNOWN, run().status);
    }

    @Test
    public void doubtsPropertiesOnARootedPhone() throws Exception {
        properties(folder, "[ro.boot.flash.locked]: [1]", "[ro.boot.verifiedbootstate]: [green]");
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        // A package name alone is enough for the check to find the app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(magisk);
        Outcome rooted = run();
        assertEquals(CheckStatus.UNKNOWN, rooted.status);
        // The last evidence row names the root package that raised the doubt.
        Evidence app = (Evidence) rooted.evidence.get(rooted.evidence.size() - 1);
        assertEquals("com.topjohnwu.magisk", app.packageName);
    }
}
