/*
 * Tests ScreenCaptureCheck on media_projection dump text placed in a SimInfoReader's cache instead
 * of being read from the device. A "null" projection line passes, a TYPE_SCREEN_CAPTURE session
 * fails and names its package, a TYPE_PRESENTATION session passes, and any other line is UNKNOWN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ScreenCaptureCheck on a media_projection dump seeded as the dump reader's cached read. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new reader and check on each call, so every dump is parsed with nothing left over
     * from earlier calls.
     */
    private Outcome run(String dump) {
        SimInfoReader reader = new SimInfoReader(0);
        reader.tertiary = new ConcurrentHashMap();
        ConcurrentHashMap dumps = new ConcurrentHashMap();
        // The cache entry, keyed "media_projection", pairs a nanoTime stamp taken at seeding with
        // a successful read tagged as coming from dumpsys under the DUMP method.
        dumps.put("media_projection", new Pair(System.nanoTime(), new ReadSuccess(dump, new EvidenceSource("dumpsys media_projection", PrivilegeMethod.DUMP))));
        reader.quaternary = dumps;
        // API 35, no privilege methods and no trusted packages.
        ScanContext scan = new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()), "io.github.torrenex.droynis", 10000, Collections.emptySet());
        return (Outcome) new ScreenCaptureCheck(reader, new AppInfoSource(app, Collections.emptySet())).produce(scan, null);
    }

    @Test
    public void captureSessionsFailAndPresentationsPass() {
        String header = "MEDIA PROJECTION MANAGER (dumpsys media_projection)\n\nMedia Projection:\n";
        assertEquals(CheckStatus.PASS, run(header + "  null\n").status);
        // The package inside the parentheses before ", uid=" becomes the first evidence row's
        // package name.
        Outcome capture = run(header + "  (org.example.rec, uid=10123): TYPE_SCREEN_CAPTURE\n");
        assertEquals(CheckStatus.FAIL, capture.status);
        assertEquals("org.example.rec", ((Evidence) capture.evidence.get(0)).packageName);
        // A presentation session is an active projection too, yet it passes.
        assertEquals(CheckStatus.PASS, run(header + "  (org.example.cast, uid=10124): TYPE_PRESENTATION\n").status);
        // A line matching none of the known forms gives UNKNOWN rather than PASS or FAIL.
        assertEquals(CheckStatus.UNKNOWN, run(header + "  something else\n").status);
    }
}
