package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import io.github.torrenex.droynis.platform.shizuku.ShellService;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import rikka.shizuku.Shizuku;

/**
 * Droynis' shell service run by Shizuku (as adb's shell user, or as root when Shizuku runs as root).
 * RootAccessManager.connect binds it through {@link #serviceArgs} and {@link #serviceConnection}
 * and waits on {@link #startLatch}; the service then answers the privileged reads.
 */
public class ShizukuShell extends ShizukuConnection implements PrivilegedShell, ServiceClient {
    /** The request code of Droynis' Shizuku permission request. */
    public static final int PERMISSION_REQUEST = 1;
    /** Output of a command run through {@link #exec} is cut to this many characters. */
    public static final int OUTPUT_CAPACITY = 262144;
    /** A dump longer than this many characters is read as a stream instead of in one reply. */
    public static final int DUMP_REPLY_CAPACITY = 200000;

    public final Context context;
    public final Object lock = new Object();
    /** Set while a bind is under way; the connection counts it down. */
    public CountDownLatch startLatch;
    public final Shizuku.UserServiceArgs serviceArgs;
    public final ServiceConnection serviceConnection;
    /** Why the last bind failed or the service went away, or null. */
    public volatile String lastError;
    public final BinderListener binderListener;
    public final DeathListener deathListener;
    public final PermissionListener permissionListener;
    /** Run whenever Shizuku's state may have changed (binder, permission answer, connection). */
    public final CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public ShizukuShell(Context context) {
        this.context = context;
        this.serviceArgs = new Shizuku.UserServiceArgs(new ComponentName(context.getPackageName(), ShellService.class.getName()))
                .tag("shell")
                .processNameSuffix("shell")
                .daemon(false)
                .version(versionCode(context));
        this.serviceConnection = new Connection();
        this.binderListener = new BinderListener(this);
        this.deathListener = new DeathListener(this);
        this.permissionListener = new PermissionListener(this);
        ShizukuBridge.addBinderReceivedListener(binderListener);
        ShizukuBridge.addBinderDeadListener(deathListener);
        ShizukuBridge.addPermissionListener(permissionListener);
    }

    private static int versionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 1;
        }
    }

    /** Receives the shell service's binder from Shizuku. */
    private final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder != null && binder.pingBinder()) {
                service = ShellServiceProxy.asInterface(binder);
                lastError = null;
            } else {
                lastError = "Droynis' shell answered with a dead binder";
            }
            synchronized (lock) {
                CountDownLatch latch = startLatch;
                if (latch != null) {
                    latch.countDown();
                }
            }
            notifyCallbacks();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            notifyCallbacks();
        }
    }

    public final void notifyCallbacks() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    public final boolean isConnected() {
        return service != null;
    }

    @Override
    public boolean isAvailable() {
        try {
            return ShizukuBridge.isAvailable() && !ShizukuBridge.legacy && ShizukuBridge.checkPermission() == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Asks Shizuku to show its permission prompt for Droynis. */
    public final void requestPermission() {
        ShizukuBridge.requestPermission(PERMISSION_REQUEST);
    }

    @Override
    public ShizukuStatus getStatus() {
        String error = lastError;
        try {
            if (!ShizukuBridge.isAvailable()) {
                boolean installed;
                try {
                    context.getPackageManager().getPackageInfo("moe.shizuku.privileged.api", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                return new ShizukuStatus(installed ? ShizukuState.NOT_RUNNING : ShizukuState.NOT_INSTALLED, null, false, null, error);
            }
            int version = ShizukuBridge.getVersion();
            int uid = ShizukuBridge.getUid();
            ShizukuState state;
            if (ShizukuBridge.legacy) {
                state = ShizukuState.OUTDATED;
            } else if (ShizukuBridge.checkPermission() != 0) {
                state = ShizukuState.DENIED;
            } else {
                state = isConnected() ? ShizukuState.CONNECTED : ShizukuState.ALLOWED;
            }
            return new ShizukuStatus(state, version, uid == 0, uid, error);
        } catch (RuntimeException e) {
            return new ShizukuStatus(ShizukuState.NOT_RUNNING, null, false, null, e.getMessage());
        }
    }

    /** The same status under the name the status loader uses. */
    public final ShizukuStatus status() {
        return getStatus();
    }

    private interface Call<T> {
        T call(IShellService service) throws Exception;
    }

    /** One call to the service, its failures turned into results the way every probe reports them. */
    private <T> InstalledAppsResult<T> call(String label, Call<InstalledAppsResult<T>> call) {
        ProbeLabel source = new ProbeLabel(label, PrivilegeMethod.SHIZUKU);
        IShellService shell = service;
        if (shell == null) {
            return new Failed(source, "Shizuku is not connected");
        }
        try {
            return call.call(shell);
        } catch (DeadObjectException e) {
            service = null;
            return new Failed(source, "Shizuku stopped during the scan");
        } catch (SecurityException e) {
            return new Failed(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new Unavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new Failed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    private InstalledAppsResult<String> text(String label, Call<String> read) {
        return call(label, shell -> new AppList<>(read.call(shell), new ProbeLabel(label, PrivilegeMethod.SHIZUKU)));
    }

    /** Runs a shell command as Shizuku's user: its exit code and output. */
    public final ShellResult exec(String command) {
        IShellService shell = service;
        if (shell == null) {
            return new ExecError("Shizuku is not connected");
        }
        try {
            String answer = shell.run(OUTPUT_CAPACITY, command, null);
            int newline = answer.indexOf('\n');
            return new ExecOutput(Integer.parseInt(answer.substring(0, newline)), answer.substring(newline + 1));
        } catch (DeadObjectException e) {
            service = null;
            return new ExecError("Shizuku stopped during the scan");
        } catch (RemoteException | RuntimeException e) {
            return new ExecError(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    @Override
    public InstalledAppsResult<String> getenforce() {
        return text("getenforce", IShellService::readStatus);
    }

    /**
     * dumpsys through the service: in one reply while it fits ({@link #DUMP_REPLY_CAPACITY}
     * characters, well under a binder transaction's limit), else again as a stream through a pipe.
     */
    @Override
    public InstalledAppsResult<String> runDump(String command) {
        String label = "dumpsys " + command;
        return call(label, shell -> {
            ProbeLabel source = new ProbeLabel(label, PrivilegeMethod.SHIZUKU);
            String answer = shell.run(DUMP_REPLY_CAPACITY, label, null);
            String output = answer.substring(answer.indexOf('\n') + 1);
            if (output.length() < DUMP_REPLY_CAPACITY) {
                return DumpOutput.read(new StringReader(output), source);
            }
            ParcelFileDescriptor stream = (ParcelFileDescriptor) shell.getLocation(label);
            try (Reader reader = new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(stream), StandardCharsets.UTF_8)) {
                return DumpOutput.read(reader, source);
            }
        });
    }

    @Override
    public InstalledAppsResult<String> readTelephony() {
        return text("telephony service", IShellService::readTelephony);
    }

    @Override
    public InstalledAppsResult<String> queryUsage(long sinceMillis) {
        return text("usage stats service", shell -> shell.query(sinceMillis));
    }
}
