/*
 * Runs FrameworkCheck against fixed replies from the root helper and checks the status, summary
 * and evidence it derives from each reply's text. run builds a scan context with no trusted apps
 * and a helper that ignores the label and request and returns the given reply, and reply wraps
 * text as a successful root probe.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkCheckTest {
    /**
     * Each call builds a fresh check and context, so no state carries over between replies.
     */
    private static Outcome run(CheckResult reply) {
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        AppInfoSource labels = new AppInfoSource(RuntimeEnvironment.getApplication(), Collections.emptySet());
        ResultProducer check = new FrameworkCheck((label, request) -> reply, labels);
        return (Outcome) check.produce(context, null);
    }

    private static CheckResult reply(String text) {
        // Labels the reply as coming from the root helper through the ROOT method, the same label
        // that the failure case uses.
        return new CheckSuccess(text, new ProbeLabel("root helper", PrivilegeMethod.ROOT));
    }

    @Test
    public void readsTheHelpersReply() {
        // Two module lines for one package count as one enabled module; its row, the third in the
        // evidence, lists both targets, and "system" is shown as "System Framework (system)".
        Outcome enabled = run(reply("policy=allowed\nframework=LSPosed\nmodule\tcom.example.hook\tcom.android.chrome\nmodule\tcom.example.hook\tsystem\nend\n"));
        assertEquals(CheckStatus.PASS, enabled.status);
        assertEquals("1 enabled LSPosed module in this configuration", enabled.summary);
        Evidence module = (Evidence) enabled.evidence.get(2);
        assertEquals("com.example.hook", module.value);
        assertEquals("Configured to affect: com.android.chrome, System Framework (system)", module.note);

        // A denied policy fails even when the end line has no trailing newline.
        assertEquals(CheckStatus.FAIL, run(reply("policy=denied\nframework=LSPosed\nend")).status);
        assertEquals(CheckStatus.UNSUPPORTED, run(reply("absent\n")).status);
        // A tab-separated "mixed" line leaves the state unknown rather than guessing pass or fail.
        assertEquals(CheckStatus.UNKNOWN, run(reply("mixed\ttrue\tfalse")).status);
    }

    @Test
    public void rejectsRepliesOutOfShape() {
        // A module line with a bad target, a missing end line or a policy the framework can't have.
        assertEquals("Unexpected hooking framework scope data",
                run(reply("policy=allowed\nframework=LSPosed\nmodule\tcom.example.hook\tnot a package\nend")).summary);
        assertEquals(CheckStatus.UNKNOWN, run(reply("policy=allowed\nframework=LSPosed\n")).status);
        assertEquals(CheckStatus.UNKNOWN, run(reply("policy=allowed\nframework=Vector\nend")).status);
        // A failed probe, such as the root shell not being open, also gives UNKNOWN rather than a
        // pass or a fail.
        assertEquals(CheckStatus.UNKNOWN, run(new CheckFailure(new ProbeLabel("root helper", PrivilegeMethod.ROOT), "the root shell is not open")).status);
    }
}
