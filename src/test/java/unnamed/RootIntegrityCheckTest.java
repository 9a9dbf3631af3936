/*
 * Drives RootIntegrityCheck over a FakeSu host, choosing the variant with the byte argument: 1
 * ASLR, 6 ADB keys, 3 root modules, 5 staged programs, 2 boot scripts, 4 permissive domains, 0 ADB
 * root access. answers turns a map of command substrings into replies, and run builds a fixed
 * ScanContext around NOW. The last test uses a RootShellHost that was never opened.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each variant reads the device through a su session whose commands a FakeSu answers. */
@RunWith(RobolectricTestRunner.class)
public class RootIntegrityCheckTest {
    /**
     * A fixed scan time, so results that depend on the clock do not change between runs.
     */
    private static final ZonedDateTime NOW = ZonedDateTime.parse("2026-12-16T12:00:00Z");

    /** Answers the command that contains a key of replies (output, exit 0), or the script's own key. */
    private static Function<String, Object[]> answers(Map<String, Object> replies) {
        // The first key contained in the command wins; Map.of has no fixed order, so keys in one
        // map must not both match the same command.
        return command -> {
            for (Map.Entry<String, Object> reply : replies.entrySet()) {
                if (command.contains(reply.getKey())) {
                    Object value = reply.getValue();
                    // A String value becomes {output, 0}; an Object[] gives output and exit code
                    // explicitly, for example {"", 3}.
                    return value instanceof Object[] ? (Object[]) value : new Object[]{value, 0};
                }
            }
            return null;
        };
    }

    /**
     * variant chooses what the check reads; replies feeds FakeSu.
     */
    private static Outcome run(int variant, Map<String, Object> replies) {
        ScanContext context = new ScanContext(NOW, 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        return (Outcome) new RootIntegrityCheck(FakeSu.host(answers(replies)), (byte) variant).produce(context, null);
    }

    @Test
    public void readsAslrAndAdbKeys() {
        // A reply of 2 passes; a reply of 0 fails and escalates to WARNING.
        assertEquals(CheckStatus.PASS, run(1, Map.of("randomize_va_space", "2\n")).status);
        Outcome off = run(1, Map.of("randomize_va_space", "0\n"));
        assertEquals(CheckStatus.FAIL, off.status);
        assertEquals(Severity.WARNING, off.escalation);

        // Two key lines and one "#" comment line give a count of 2; the second key has no name
        // part, hence "a computer without a name".
        Outcome keys = run(6, Map.of("adb_keys", "QUFBQQ== alice@laptop\n# comment\nQkJC\n"));
        assertEquals("2 computers have saved ADB authorization: alice@laptop and a computer without a name", keys.summary);
        assertEquals("fingerprint 09:88:90:DD:E0:69:E9:AB:AD:63:F1:9A:0D:9E:1F:32", ((Evidence) keys.evidence.get(1)).note);
        // Empty output with exit 3 counts as no keys and passes, while error text with exit 1
        // leaves the status UNKNOWN.
        assertEquals(CheckStatus.PASS, run(6, Map.of("adb_keys", new Object[]{"", 3})).status);
        assertEquals(CheckStatus.UNKNOWN, run(6, Map.of("adb_keys", new Object[]{"cat: permission denied\n", 1})).status);
    }

    @Test
    public void listsModulesWithMagiskSwitches() {
        // The first module block is marked @@disabled, so only "Hide Props" is counted as enabled.
        Outcome modules = run(3, Map.of(
                "/data/adb/modules", "@@module shamiko\n@@disabled\nname=Shamiko\n\n@@module hide\nname=Hide Props\nversion=v2\nauthor=someone\n\n",
                "/data/adb/ksud", "magisk\n",
                "FROM settings", "key=zygisk|value=1\nkey=denylist|value=0\n"));
        assertEquals("1 root module enabled: Hide Props", modules.summary);
        assertEquals("Hide Props v2 (hide)", ((Evidence) modules.evidence.get(2)).value);
        // Evidence entries 3 and 4 follow the settings rows: value=1 shows "on" and value=0 shows
        // "off".
        assertEquals("on", ((Evidence) modules.evidence.get(3)).value);
        assertEquals("off", ((Evidence) modules.evidence.get(4)).value);
        // Output with no @@module header, together with a different ksud reply, gives UNKNOWN.
        assertEquals(CheckStatus.UNKNOWN, run(3, Map.of("/data/adb/modules", "name=Stray\n", "/data/adb/ksud", "kernelsu\n")).status);
    }

    @Test
    public void judgesStagedProgramsAndBootScripts() {
        // Of four entries, run (755) and go.sh (666) are reported, notes.txt (644) is not, and the
        // D entry is a folder; only mode 666 makes one world-writable.
        Outcome staged = run(5, Map.of("/data/local/tmp", "F 755 shell 120 1700000000 /data/local/tmp/run\n"
                + "F 644 shell 10 1700000000 /data/local/tmp/notes.txt\nF 666 shell 10 1700000000 /data/local/tmp/go.sh\n"
                + "D 771 shell 4096 1700000000 /data/local/tmp/dir\n"));
        assertEquals("2 programs staged in /data/local/tmp: run and go.sh, 1 of them world-writable", staged.summary);

        // The service.d folder is 777, so evidence 0 notes it; the module script sits in 700
        // folders and gets no note.
        Outcome scripts = run(2, Map.of("service.d", "D 700 root /data/adb\nD 777 root /data/adb/service.d\nF 700 root /data/adb/service.d/boot.sh\n"
                + "D 700 root /data/adb/modules/good\nF 700 root /data/adb/modules/good/service.sh\n"));
        assertEquals(CheckStatus.FAIL, scripts.status);
        assertEquals("its folder /data/adb/service.d is 777 root", ((Evidence) scripts.evidence.get(0)).note);
        assertNull(((Evidence) scripts.evidence.get(1)).note);
        // A line with no path cannot be judged, so the status is UNKNOWN.
        assertEquals(CheckStatus.UNKNOWN, run(2, Map.of("service.d", "F 700 root\n")).status);
    }

    @Test
    public void sortsPermissiveDomains() {
        // The only domain listed is the one named in root_context, so nothing escalates; adding
        // vendor_thing raises WARNING.
        Map<String, Object> magisk = Map.of("/data/adb/ksud", "magisk\n",
                "print-rules", "mode=Enforcing\nroot_context=u:r:magisk:s0\npolicy=complete\ndomain\tmagisk\nend\n");
        Outcome own = run(4, magisk);
        assertEquals("Only the recognized root-shell domain is declared permissive: magisk", own.summary);
        assertNull(own.escalation);
        Outcome other = run(4, Map.of("/data/adb/ksud", "magisk\n",
                "print-rules", "mode=Enforcing\nroot_context=u:r:magisk:s0\npolicy=complete\ndomain\tmagisk\ndomain\tvendor_thing\nend\n"));
        assertEquals(Severity.WARNING, other.escalation);
        // With neither the ksud reply nor a root_context line, the result is UNKNOWN.
        assertEquals(CheckStatus.UNKNOWN, run(4, Map.of("print-rules", "mode=Enforcing\npolicy=complete\nend\n")).status);
    }

    @Test
    public void readsMagiskAdbAccess() {
        // root_access=1 passes and is shown as "apps only"; with only a zygisk row the same
        // version fails.
        Outcome setting = run(0, Map.of("/data/adb/ksud", "magisk\n", "magisk -V", "26100\n", "FROM settings", "key=root_access|value=1\n"));
        assertEquals(CheckStatus.PASS, setting.status);
        assertEquals("apps only (root_access=1)", ((Evidence) setting.evidence.get(0)).value);
        assertEquals(CheckStatus.FAIL, run(0, Map.of("/data/adb/ksud", "magisk\n", "magisk -V", "26100\n", "FROM settings", "key=zygisk|value=1\n")).status);
        // With the other version reply, the test answers the policies query instead, and the
        // granted rows make the check fail.
        Outcome grant = run(0, Map.of("/data/adb/ksud", "magisk\n", "magisk -V", "31100\n", "FROM policies", "uid=10123|policy=2|until=0\nuid=2000|policy=2|until=1800000000\n"));
        assertEquals(CheckStatus.FAIL, grant.status);
        // A ksud reply of "kernelsu" leaves this variant UNSUPPORTED.
        assertEquals(CheckStatus.UNSUPPORTED, run(0, Map.of("/data/adb/ksud", "kernelsu\n")).status);
    }

    @Test
    public void failsToReadWithoutAnOpenShell() {
        ScanContext context = new ScanContext(NOW, 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        // Never opened, so the check reports that the root shell is not open instead of a value.
        RootShellHost closed = new RootShellHost(org.robolectric.RuntimeEnvironment.getApplication());
        Outcome outcome = (Outcome) new RootIntegrityCheck(closed, (byte) 1).produce(context, null);
        assertEquals("The system-wide ASLR setting could not be read (the root shell is not open)", outcome.summary);
    }
}
