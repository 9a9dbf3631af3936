/*
 * Tests that RootAccessManager.connect finds which privilege tiers are reachable, and that readers
 * then get their data through the tier it found. connect runs on a single worker thread while the
 * test thread keeps idling the Robolectric main looper. Each test sets up its route before
 * connecting: it starts a ShizukuServerStandIn, or commits the root_tier preference. The manager
 * and server fields hold what tearDown has to close. scanWithCaptureAndHiddenNetwork writes
 * dumpsys files under DROYNIS_DEVICE and then drives a full DroynisActivity scan over whichever
 * tier is connected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import io.github.torrenex.droynis.DroynisActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three privileged routes as a scan brings them up (RootAccessManager.connect, off the main
 * thread), with the stand-ins of stubs/: the Shizuku server, su, app_process and dumpsys.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegedRoutesTest {
    /**
     * Application context used for the manager, the settings preferences and the server.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * connect runs here so that the test thread stays free to idle the main looper until the
     * Future completes.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    /**
     * Null unless a test starts a server; tearDown only stops it when it is set.
     */
    private ShizukuServerStandIn server;
    /**
     * Assigned by connect(), so tearDown closes the manager from the last call.
     */
    private RootAccessManager manager;

    /**
     * The manager is closed before the server stops, then the main looper is idled so queued work
     * runs, then the worker is interrupted.
     */
    @After
    public void tearDown() {
        if (manager != null) {
            manager.close();
        }
        if (server != null) {
            server.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // shutdownNow interrupts a connect that is still running, so it cannot outlive the test.
        background.shutdownNow();
        // ReportSectionsTest's teardown makes the same call.
        NotificationViewModelTest.closeSharedSession();
    }

    /** connect() on a worker thread, running the main looper (where Shizuku answers) meanwhile. */
    private ScanContext connect() throws Exception {
        // A fresh manager for each call; the field keeps it for tearDown and for the assertions.
        manager = new RootAccessManager(context);
        Future<ScanContext> scan = background.submit(manager::connect);
        // There is no timeout, so a connect that never finishes hangs the test; the 5 ms sleep
        // keeps the loop from spinning.
        while (!scan.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get rethrows an exception from connect, wrapped in ExecutionException.
        return scan.get();
    }

    @Test
    public void withoutShizukuOrRootTheScanHasNeitherAndChecksNeedingThemAreUnsupported() throws Exception {
        // No server is started and root_tier is unset, so neither tier can connect.
        ScanContext scan = connect();

        assertFalse(scan.capabilities.has(PrivilegeMethod.SHIZUKU));
        assertFalse(scan.capabilities.has(PrivilegeMethod.ROOT));
        assertEquals(SuStatus.OFF, manager.rootProvider.status);
        // APPS-4304 reads through the root helper, so the per-check runner reports it UNSUPPORTED.
        CheckSpec needsRoot = new FrameworkCheck(manager.rootProvider, manager.packageIndex).getScope();
        // missing lists the methods a scope needs but the capabilities lack; here that is only
        // ROOT.
        assertEquals(java.util.List.of(PrivilegeMethod.ROOT), scan.capabilities.missing(needsRoot));
        // A higher tier meets a lower tier's need, but not the other way, and one ADB grant does not stand for another.
        assertEquals(java.util.List.of(PrivilegeMethod.ROOT), new Capabilities(java.util.Set.of(PrivilegeMethod.SHIZUKU)).missing(needsRoot));
        // Only getScope is called, so the check is built with null arguments.
        assertEquals(java.util.List.of(PrivilegeMethod.DUMP), new Capabilities(java.util.Set.of(PrivilegeMethod.PACKAGE_USAGE_STATS))
                .missing(new ScreenCaptureCheck(null, null).getScope()));
    }

    @Test
    public void theDumpsysReaderGetsItsTextThroughTheShizukuShellService() throws Exception {
        // The dump is written before connecting; the expected text is read back from this same
        // file.
        File state = writeDump("media_projection", "MediaProjectionManagerService (dumpsys media_projection)\n  Media Projection: null\n");
        server = new ShizukuServerStandIn(context);
        // Set before start so the server grants permission from the first request.
        server.permissionGranted = true;
        server.start();

        ScanContext scan = connect();
        // Read after connect, so it goes through the Shizuku shell service that connect set up.
        InstalledAppsResult<?> read = manager.executorStateA.dumpWithCache("media_projection");

        assertTrue(scan.capabilities.has(PrivilegeMethod.SHIZUKU));
        // The read must return the file bytes unchanged, decoded as UTF-8, with an EvidenceSource
        // naming the dumpsys command and SHIZUKU.
        assertEquals(new AppList<>(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8),
                new EvidenceSource("dumpsys media_projection", PrivilegeMethod.SHIZUKU)), read);
    }

    @Test
    public void theRootTierRunsTheRootHelperThroughSu() throws Exception {
        // commit writes synchronously, so the flag is stored before connect runs.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("root_tier", true).commit();
        // app_process starts the helper with the APK on its class path; here that is this JVM's.
        context.getApplicationInfo().sourceDir = System.getProperty("java.class.path");

        ScanContext scan = connect();
        // The first argument labels the probe; it reappears in the evidence as "su: " plus the
        // label.
        InstalledAppsResult<String> answer = manager.rootProvider.runProbe("Magisk manager preferences",
                "tapjack 0 com.topjohnwu.magisk 31100");

        assertTrue(scan.capabilities.has(PrivilegeMethod.ROOT));
        assertEquals(SuStatus.GRANTED, manager.rootProvider.status);
        assertEquals(new AppList<>("no-switch\n", new EvidenceSource("su: Magisk manager preferences", PrivilegeMethod.ROOT)),
                answer);
    }

    /** The state that the dumpsys stand-in prints for the service. */
    private static File writeDump(String service, String text) throws Exception {
        // Path is <DROYNIS_DEVICE>/dumpsys/<service>, for example dumpsys/media_projection.
        File state = new File(System.getenv("DROYNIS_DEVICE"), "dumpsys/" + service);
        // Creates the dumpsys folder on first use; the result is ignored because the folder may
        // already exist.
        state.getParentFile().mkdirs();
        Files.write(state.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return state;
    }

    /**
     * Starts DroynisActivity on a device whose media_projection dump names a capturing app and whose wifi dump
     * holds a hidden saved network; the scan's "Needs DUMP" checks read them through the connected tier.
     */
    private static DroynisActivity scanWithCaptureAndHiddenNetwork(String via) throws Exception {
        // The uid 10123 matches the uid in the media_projection dump, so the capture summary shows
        // the label "Recorder" rather than the package name.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .installPackage(InstalledAppsFixture.app("org.example.rec", "Recorder", 0, 34, 10123));
        writeDump("media_projection", "MEDIA PROJECTION MANAGER (dumpsys media_projection)\nMedia Projection:\n"
                + "  (org.example.rec, uid=10123): TYPE_SCREEN_CAPTURE\n");
        // BEGIN and END from SavedNetworkParserTest wrap a single saved network whose header
        // carries HIDDEN: true.
        writeDump("wifi", SavedNetworkParserTest.BEGIN + "ID: 0 SSID: \"Attic\" PROVIDER-NAME: null BSSID: null FQDN: null"
                + " HOME-PROVIDER-NETWORK: false PRIO: 0 HIDDEN: true PMF: false\n validatedInternetAccess\n"
                + " macRandomizationSetting: 3\nSecurityParams List:\n Type: 2\n Enabled: true\n"
                + "Enterprise config:\n allowAutojoin=true\n" + SavedNetworkParserTest.END);
        DroynisActivity activity = Robolectric.buildActivity(DroynisActivity.class).setup().get();
        // Runs the scan; the outcomes below are read from the view model after it finishes.
        DroynisStartTest.startedAndScanned(activity);
        java.util.Map<String, CheckOutcome> outcomes = activity.getViewModel().current().outcomes;
        CheckOutcome capture = outcomes.get("SUSP-5105");
        // The evidence text is the failure message, so a wrong status shows what the check read.
        assertEquals(capture.evidence.toString(), CheckStatus.FAIL, capture.status);
        assertEquals("Android reports an active capture session from Recorder", capture.summary);
        // via is the tier name that must appear in the evidence, "SHIZUKU" or "ROOT" in the two
        // callers.
        assertTrue(capture.evidence.toString(), capture.evidence.toString().contains(via));
        CheckOutcome hidden = outcomes.get("NETW-3104");
        assertEquals(hidden.summary, CheckStatus.FAIL, hidden.status);
        // One hidden network gives the singular wording and its SSID.
        assertEquals("1 saved Wi-Fi network is hidden: Attic", hidden.summary);
        return activity;
    }

    @Test
    public void withShizukuAllowedTheScanReadsTheDumpsThroughItAndHidePersonalMasksTheNetwork() throws Exception {
        server = new ShizukuServerStandIn(context);
        server.permissionGranted = true;
        // Started before the activity is built, so the scan's connect finds the server.
        server.start();
        DroynisActivity activity = scanWithCaptureAndHiddenNetwork("SHIZUKU");

        activity.setHidePersonal(true);
        // Idling applies the hide-personal state before the report is built.
        shadowOf(Looper.getMainLooper()).idle();
        String report = activity.getViewModel().buildReport(ReportFormat.MARKDOWN);
        // The masked SSID is shown as "[hidden]", and the real one must not appear anywhere in the
        // report.
        assertTrue(report.contains("hidden: [hidden]"));
        assertFalse(report.contains("Attic"));
        // Called again to get the screen view of the scanned activity.
        ComposeView screen = DroynisStartTest.startedAndScanned(activity);
        // Dismisses the dialog with "OK", then opens the hidden-network entry; dump() serves as
        // the failure message.
        DroynisScreensTest.click(screen, "OK");
        DroynisScreensTest.click(screen, "Hidden Wi-Fi networks");
        assertTrue(screen.dump(), screen.texts().stream().anyMatch(text -> text.contains("[hidden]")));
        assertFalse(screen.texts().stream().anyMatch(text -> text.contains("Attic")));
    }

    @Test
    public void withTheRootTierOnTheScanReadsTheSameDumpsThroughSu() throws Exception {
        // No server is started here, so the evidence must name ROOT.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("root_tier", true).commit();
        scanWithCaptureAndHiddenNetwork("ROOT");
    }
}
