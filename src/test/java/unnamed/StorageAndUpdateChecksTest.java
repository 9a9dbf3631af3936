/*
 * Robolectric tests that set device state through shadows (storage volumes, storage stats and
 * installed module metadata packages), then run StorageCheck in both its variants and
 * SystemUpdateCheck and assert status, summary and evidence. Every scan comes from scanAt, which
 * fixes the clock at noon UTC on a given date, so date-based grading yields the same day counts on
 * every run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/** StorageCheck (both kinds) and SystemUpdateCheck on the device state the test sets. */
@RunWith(RobolectricTestRunner.class)
public class StorageAndUpdateChecksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static ScanContext scanAt(String date) {
        return new ScanContext(ZonedDateTime.parse(date + "T12:00:00Z"), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
    }

    @Test
    public void mountedRemovableVolumeFailsAndUnmountedOneIsListed() {
        StorageManager storage = app.getSystemService(StorageManager.class);
        // A mounted removable volume with a description; it is the one the summary names as in use
        // without encryption.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("sd", new File("/storage/1234"), "SanDisk SD card", Process.myUserHandle(), "mounted")
                .setIsRemovable(true).build());
        // A blank description makes the evidence fall back to the text "Removable storage", and
        // its unmounted state goes into the note.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("usb", new File("/storage/5678"), "  ", Process.myUserHandle(), "unmounted")
                .setIsRemovable(true).build());
        // Emulated, though also marked removable; only two rows come back, so this volume is left
        // out.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated", new File("/storage/emulated/0"), "Internal", Process.myUserHandle(), "mounted")
                .setIsRemovable(true).setIsEmulated(true).build());
        StorageCheck check = new StorageCheck(new ServiceHolder(app), (byte) 0);
        assertEquals("INTG-1091", check.getScope().id);
        Outcome outcome = (Outcome) ((ResultProducer) check).produce(scanAt("2025-01-01"), null);
        assertEquals(CheckStatus.FAIL, outcome.status);
        // Only the mounted volume is counted as in use, which gives the count of 1.
        assertEquals("1 SD card or USB drive is in use without encryption: SanDisk SD card", outcome.summary);
        List rows = outcome.evidence;
        assertEquals(2, rows.size());
        assertEquals("mounted, not encrypted", ((Evidence) rows.get(0)).note);
        assertEquals("Removable storage", ((Evidence) rows.get(1)).value);
        assertEquals("not mounted (unmounted)", ((Evidence) rows.get(1)).note);
    }

    @Test
    public void storageSpaceFailsAbove80Percent() {
        StorageStatsManager stats = app.getSystemService(StorageStatsManager.class);
        // 19 GB free of 100 GB is 81% used, above 80%, so it fails; the summary prints free space
        // in GB with one decimal.
        shadowOf(stats).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 19_000_000_000L, 100_000_000_000L);
        StorageCheck check = new StorageCheck(new ServiceHolder(app), (byte) 1);
        assertEquals("INTG-1090", check.getScope().id);
        Outcome full = (Outcome) ((ResultProducer) check).produce(scanAt("2025-01-01"), null);
        assertEquals(CheckStatus.FAIL, full.status);
        assertEquals("Storage is 81% full (19.0 GB free)", full.summary);
        assertEquals("81% used: 19.0 GB free of 100.0 GB", ((Evidence) full.evidence.get(0)).value);

        // 20 GB free is exactly 80% used, which passes, so only usage strictly above 80% fails.
        shadowOf(stats).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 20_000_000_000L, 100_000_000_000L);
        assertEquals(CheckStatus.PASS, ((Outcome) ((ResultProducer) check).produce(scanAt("2025-01-01"), null)).status);
    }

    private void installModule(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void systemUpdateIsGradedByItsDate() {
        SystemUpdateCheck check = new SystemUpdateCheck(new ModuleSource(app));
        // No module metadata package is installed yet, so the check reports UNSUPPORTED.
        assertEquals(CheckStatus.UNSUPPORTED, ((Outcome) check.produce(scanAt("2024-07-01"), null)).status);

        // The leading space and the -release suffix don't stop the date from being read, and the
        // evidence keeps the raw version string. From 2024-05-01 to 2024-07-01 is 31 + 30 = 61
        // days.
        installModule("com.google.android.modulemetadata", " 2024-05-01-release");
        Outcome recent = (Outcome) check.produce(scanAt("2024-07-01"), null);
        assertEquals(CheckStatus.PASS, recent.status);
        assertEquals("Google Play system update 2024-05-01 is 61 days old", recent.summary);
        assertEquals(" 2024-05-01-release (com.google.android.modulemetadata)", ((Evidence) recent.evidence.get(0)).value);

        // From 2024-05-01 to 2025-06-01 is 365 + 31 = 396 days, old enough to fail with WARNING.
        Outcome stale = (Outcome) check.produce(scanAt("2025-06-01"), null);
        assertEquals(CheckStatus.FAIL, stale.status);
        assertEquals(Severity.WARNING, stale.escalation);
        // A scan dated before the module's date gives UNKNOWN rather than a negative age.
        assertEquals(CheckStatus.UNKNOWN, ((Outcome) check.produce(scanAt("2024-03-01"), null)).status);

        // Reinstalling the same package replaces its version; month 13, day 40 is no valid date,
        // so the result is UNKNOWN.
        installModule("com.google.android.modulemetadata", "2024-13-40");
        assertEquals(CheckStatus.UNKNOWN, ((Outcome) check.produce(scanAt("2024-07-01"), null)).status);
    }

    @Test
    public void undatedAospModuleMeansNoPlayUpdates() {
        // Only the com.android package is present, and its version holds no date.
        installModule("com.android.modulemetadata", "UP1A");
        Outcome outcome = (Outcome) new SystemUpdateCheck(new ModuleSource(app)).produce(scanAt("2024-07-01"), null);
        assertEquals(CheckStatus.UNSUPPORTED, outcome.status);
        assertEquals("This Android build doesn't get Google Play system updates", outcome.summary);
    }
}
