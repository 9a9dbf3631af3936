package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three privileged routes as a scan brings them up (RootAccessManager.connect, off the main
 * thread), with the stand-ins of stubs/: the Shizuku server, su, app_process and dumpsys.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivilegedRoutesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private ShizukuServerStandIn server;
    private RootAccessManager manager;

    @After
    public void tearDown() {
        if (manager != null) {
            manager.close();
        }
        if (server != null) {
            server.stop();
        }
        shadowOf(Looper.getMainLooper()).idle();
        background.shutdownNow();
    }

    /** connect() on a worker thread, running the main looper (where Shizuku answers) meanwhile. */
    private ScanContext connect() throws Exception {
        manager = new RootAccessManager(context);
        Future<ScanContext> scan = background.submit(manager::connect);
        while (!scan.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return scan.get();
    }

    @Test
    public void withoutShizukuOrRootTheScanHasNeitherAndChecksNeedingThemAreUnsupported() throws Exception {
        ScanContext scan = connect();

        assertFalse(scan.capabilities.has(PrivilegeMethod.SHIZUKU));
        assertFalse(scan.capabilities.has(PrivilegeMethod.ROOT));
        assertEquals(SuStatus.OFF, manager.rootProvider.status);
        // APPS-4304 reads through the root helper, so the per-check runner reports it UNSUPPORTED.
        CheckSpec needsRoot = new FrameworkCheck(manager.rootProvider, manager.packageIndex).getScope();
        assertEquals(java.util.List.of(PrivilegeMethod.ROOT), scan.capabilities.missing(needsRoot));
    }

    @Test
    public void theDumpsysReaderGetsItsTextThroughTheShizukuShellService() throws Exception {
        File state = new File(System.getenv("DROYNIS_DEVICE"), "dumpsys/media_projection");
        state.getParentFile().mkdirs();
        Files.write(state.toPath(), "MediaProjectionManagerService (dumpsys media_projection)\n  Media Projection: null\n"
                .getBytes(StandardCharsets.UTF_8));
        server = new ShizukuServerStandIn(context);
        server.permissionGranted = true;
        server.start();

        ScanContext scan = connect();
        InstalledAppsResult<?> read = manager.executorStateA.dumpWithCache("media_projection");

        assertTrue(scan.capabilities.has(PrivilegeMethod.SHIZUKU));
        assertEquals(new AppList<>(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8),
                new EvidenceSource("dumpsys media_projection", PrivilegeMethod.SHIZUKU)), read);
    }

    @Test
    public void theRootTierRunsTheRootHelperThroughSu() throws Exception {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("root_tier", true).commit();
        // app_process starts the helper with the APK on its class path; here that is this JVM's.
        context.getApplicationInfo().sourceDir = System.getProperty("java.class.path");

        ScanContext scan = connect();
        InstalledAppsResult<String> answer = manager.rootProvider.runProbe("Magisk manager preferences",
                "tapjack 0 com.topjohnwu.magisk 31100");

        assertTrue(scan.capabilities.has(PrivilegeMethod.ROOT));
        assertEquals(SuStatus.GRANTED, manager.rootProvider.status);
        assertEquals(new AppList<>("no-switch\n", new EvidenceSource("su: Magisk manager preferences", PrivilegeMethod.ROOT)),
                answer);
    }
}
