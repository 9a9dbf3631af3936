package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view model's background tasks (PackageListLoader) on the shared scan session. */
@RunWith(RobolectricTestRunner.class)
public class PackageListLoaderTest {
    private final kotlin.jvm.functions.Function1<Application, Scanner> engine = Scanner.getFactory();

    /**
     * Only the Shizuku test starts a server; the After hook stops it so later tests see no server.
     */
    private ShizukuServerStandIn server;

    @After
    public void restoreFactory() {
        if (server != null) {
            server.stop();
        }
        Scanner.setFactory(engine);
        NotificationViewModelTest.closeSharedSession();
    }

    private static Object run(NotificationViewModel viewModel, int kind) {
        // Calls the loader's suspend body with no continuation and a void result, so the task runs
        // to completion on the test thread and its value comes back directly.
        return new PackageListLoader(viewModel, null, (byte) kind).invokeSuspend(VoidResult.instance);
    }

    @Test
    public void permissionUsageCountsTheUserAppsAndListsThoseRequestingEachGroup() {
        // The fixture's packages go into the shared package manager, so the instance itself need
        // not be kept.
        new InstalledAppsFixture();
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner());
        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());

        // Kind 7 returns a successful probe whose value is the package scan.
        ProbeSuccess<?> read = (ProbeSuccess<?>) run(viewModel, 7);

        PackageScan scan = (PackageScan) read.value;
        // The three user apps; the system Settings app and Droynis itself are left out.
        assertEquals(3, scan.userAppCount);
        // There is one usage per permission group, in the order of the enum's entries.
        assertEquals(PermissionGroup.entries.size(), scan.usages.size());
        List<AppRef> tracker = Collections.singletonList(new AppRef(InstalledAppsFixture.TRACKER, "Tracker"));
        // Only the tracker holds fine and background location, and no app requests the camera,
        // which gives an empty list rather than a missing entry.
        assertEquals(new PermissionUsage(PermissionGroup.LOCATION, tracker), scan.usages.get(0));
        assertEquals(new PermissionUsage(PermissionGroup.BACKGROUND_LOCATION, tracker), scan.usages.get(1));
        assertEquals(new PermissionUsage(PermissionGroup.CAMERA, Collections.emptyList()), scan.usages.get(2));
    }

    @Test
    public void turningTheRootTierOffClosesSuAndItsChecksAreNoLongerEnabled() {
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner());
        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());
        RootShellHost root = viewModel.manager.rootProvider;
        root.enabled = true;
        // The fake answers "id -u" with 0; any other command exits 127.
        RootSession session = new RootSession(new FakeSu(command -> command.equals("id -u") ? new Object[]{"0", 0} : null));
        root.session = session;
        root.status = SuStatus.GRANTED;
        // Kind 5 returns the ids of the enabled checks while root is granted.
        Set<?> withRoot = (Set<?>) run(viewModel, 5);

        // Kind 0 turns the root tier off; kind 2 then returns the su status and the ids still
        // enabled.
        run(viewModel, 0);
        StatusResult status = (StatusResult) run(viewModel, 2);

        assertFalse(root.enabled);
        assertFalse(session.alive);
        assertEquals(SuStatus.OFF, status.status);
        // APPS-4304 (hooking frameworks) reads through the root helper.
        assertTrue(withRoot.contains("APPS-4304"));
        assertFalse(status.enabledIds.contains("APPS-4304"));
        // Turning root off only removes checks: every id still enabled was already enabled with
        // root.
        assertTrue(withRoot.containsAll(status.enabledIds));
    }

    @Test
    public void theShizukuServerAnswersThePingOnlyWhileItRuns() {
        Scanner.setFactory(application -> new NotificationViewModelTest.DirectScanner());
        NotificationViewModel viewModel = new NotificationViewModel(RuntimeEnvironment.getApplication());
        // Kind 8 pings the Shizuku server; with none running the ping is false.
        assertEquals(Boolean.FALSE, run(viewModel, 8));

        server = new ShizukuServerStandIn(RuntimeEnvironment.getApplication());
        server.start();
        // Running the main looper lets the work the server's start posted there finish before the
        // next ping.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, run(viewModel, 8));
    }
}
