/*
 * Runs RestartTimeCheck against the shadow clock: after 2 days it passes; after 2 + 6 = 8 days it
 * fails, with an evidence row reading about 8 days.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class RestartTimeCheckTest {
    private static Outcome run() {
        // Empty capabilities and trusted set; the check gets a null second argument.
        ScanContext context = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        return (Outcome) new RestartTimeCheck().produce(context, null);
    }

    @Test
    public void passesUpToSevenDaysAndFailsAfter() {
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        Outcome recent = run();
        assertEquals(CheckStatus.PASS, recent.status);
        assertEquals("The phone restarted 2 days ago", recent.summary);

        // The advance adds to the earlier 2 days, giving 8 days since restart.
        ShadowSystemClock.advanceBy(Duration.ofDays(6));
        Outcome stale = run();
        assertEquals(CheckStatus.FAIL, stale.status);
        assertEquals("The phone hasn't restarted for 8 days", stale.summary);
        Evidence row = (Evidence) stale.evidence.get(0);
        assertEquals("Time since restart", row.label);
        // Only the "8d" prefix is fixed; the rest of the value is not checked.
        assertTrue(row.value, row.value.startsWith("8d"));
    }
}
