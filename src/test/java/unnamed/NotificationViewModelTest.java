/*
 * Tests NotificationViewModel on Robolectric's application, with the scan engine swapped through
 * Scanner's factory for DirectScanner. scanned starts a scan and runs the main looper until the
 * view model's pending job completes, then returns its current state. Each test restores the saved
 * factory and releases the shared scan session afterwards, so view models from one test do not
 * leak into the next. The tests cover a successful scan with its report, a failing scan's error
 * message, and the package lists and trusted apps kept in shared preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;


import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The view model on Robolectric's application, with a scanner that runs the given checks directly. */
@RunWith(RobolectricTestRunner.class)
public class NotificationViewModelTest {
    /** Stands in for the scan engine: each check's produce, recorded as the engine records it. */
    static class DirectScanner extends Scanner {
        /**
         * The checks this scanner runs; a scanner made with no arguments runs nothing.
         */
        final List<ResultProducer> checks;

        DirectScanner(ResultProducer... checks) {
            this.checks = Arrays.asList(checks);
        }

        @Override
        public ScanContext context(Set<String> trusted) {
            // Every scan gets the same fixed context apart from the trusted set, which is passed
            // through.
            return new ScanContext(ZonedDateTime.now(), 35, new Capabilities(Collections.emptySet()),
                    "io.github.torrenex.droynis", 10000, trusted);
        }

        @Override
        public List<ResultProducer> checks() {
            return checks;
        }

        @Override
        public Flow<CheckOutcome> scan(ScanContext context, List<? extends ResultProducer> checks) {
            // Runs each check synchronously in list order with no continuation, and collects its
            // outcome with the check's own severity and a duration of 0.
            List<CheckOutcome> outcomes = new ArrayList<>();
            for (ResultProducer check : checks) {
                Outcome outcome = (Outcome) check.produce(context, null);
                outcomes.add(new CheckOutcome(check.getScope(), outcome.status, check.getScope().severity,
                        outcome.summary, outcome.evidence, 0L));
            }
            // The flow is built only after every check has run, so an exception in produce ends
            // scan before anything is emitted.
            return FlowKt.asFlow(outcomes);
        }

        /** This scanner has no su: with the root tier on, su is missing. */
        @Override
        public Object rootPermission() {
            return new StatusResult(config.rootTier ? SuStatus.NO_SU : SuStatus.OFF, Collections.emptySet());
        }

        @Override
        public void reset() {
        }

        @Override
        public void close() {
        }
    }

    /**
     * Saved when the test is created so that restoreFactory can put back the factory the tests
     * replace.
     */
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();

    @After
    public void restoreFactory() {
        Scanner.setFactory(engine);
        // Releasing the session here keeps the next test from reusing a database that this test's
        // view models still hold.
        closeSharedSession();
    }

    /** Releases the shared scan session the view models a test left uncleared still hold, so the next test opens a fresh one. */
    static void closeSharedSession() {
        // Release is repeated until the shared database reference is cleared, however many view
        // models still held it.
        while (SharedDatabase.database != null) {
            ScanSessions.release(SharedDatabase.database);
        }
    }

    /** Scans and runs the main looper (where the view model's coroutines resume) until the scan is over. */
    static ResultContext scanned(NotificationViewModel viewModel, boolean restart) throws InterruptedException {
        viewModel.scan(restart);
        // Gives up after ten seconds and returns whatever state exists, so a scan that hangs makes
        // the assertions fail instead of the test hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!viewModel.pendingJob.isCompleted() && System.currentTimeMillis() < deadline) {
            // Idling the main looper lets the view model's coroutines resume; the short sleep
            // gives background work time between idles.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return viewModel.current();
    }

    @Test
    public void scanKeepsEachOutcomeAndTheReport() throws InterruptedException {
        // Moving the clock forward two days is what makes RestartTimeCheck report "2 days ago".
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        RestartTimeCheck check = new RestartTimeCheck();
        Scanner.setFactory(application -> new DirectScanner(check));
        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());

        // Before any scan there is no report to build.
        assertNull(viewModel.buildReport(ReportFormat.JSON));
        ResultContext state = scanned(viewModel, true);

        // Outcomes are keyed by the check's scope id.
        CheckOutcome outcome = state.outcomes.get(check.getScope().id);
        assertEquals(CheckStatus.PASS, outcome.status);
        assertEquals("The phone restarted 2 days ago", outcome.summary);
        assertFalse(state.refreshing);
        // The report carries the same outcomes as the state it was built from.
        assertEquals(state.outcomes, state.report.outcomes);
        assertNotNull(viewModel.buildReport(ReportFormat.MARKDOWN));
    }

    @Test
    public void aFailedScanShowsWhy() throws InterruptedException {
        // Overrides only context, so every scan fails before any check runs.
        Scanner.setFactory(application -> new DirectScanner() {
            @Override
            public ScanContext context(Set<String> trusted) {
                throw new IllegalStateException("no scan input");
            }
        });
        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());

        ResultContext state = scanned(viewModel, false);

        assertFalse(state.refreshing);
        // The failure reaches the user both as a queued message and as the state's error, and no
        // report is built.
        assertEquals("Scan failed: no scan input", viewModel.messages.poll());
        assertEquals("Scan failed: no scan input", state.error);
        assertNull(state.report);
    }

    @Test
    public void appListsAreKeptAndUntrustAllEmptiesTheTrustedApps() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationViewModel viewModel = new NotificationViewModel((Application) context);
        viewModel.updatePinned(new LinkedHashSet<>(Collections.singletonList("com.example.pinned")));
        viewModel.updateExcluded(new LinkedHashSet<>(Collections.singletonList("com.example.excluded")));
        viewModel.setSelection(new LinkedHashSet<>(Arrays.asList("com.example.a", "com.example.b")));

        // A new view model (the next start of the app) reads them back.
        ResultContext restored = new NotificationViewModel((Application) context).current();
        assertEquals(Collections.singleton("com.example.pinned"), restored.pinnedPackages);
        assertEquals(Collections.singleton("com.example.excluded"), restored.excludedPackages);
        assertEquals(new LinkedHashSet<>(Arrays.asList("com.example.a", "com.example.b")), restored.selection);

        viewModel.untrustAll();
        // untrustAll writes an empty set under "trusted_apps" rather than removing the key, so the
        // lookup with a null default still returns a set.
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertTrue(preferences.getStringSet("trusted_apps", null).isEmpty());
        assertTrue(viewModel.current().trustedIds.isEmpty());
        assertEquals("All apps untrusted", viewModel.messages.poll());
    }
}
