package unnamed;

import android.os.IBinder;

import moe.shizuku.server.IShizukuService;
import rikka.shizuku.Shizuku;

/**
 * Stand-in for the Shizuku API's static entry points (rikka.shizuku.Shizuku) under the other shrunk
 * name the files use (PackageListLoader kind 8): the same bridge as {@link ShizukuBridge}, handing on
 * to the real dev.rikka.shizuku:api, plus the Shizuku server's own service.
 */
public final class BinderService extends ShizukuBridge {
    private BinderService() {
    }

    /** Whether the running Shizuku is older than version 11; read again by {@link #isAvailable}. */
    public static volatile boolean legacyMode;

    /** Whether Shizuku's binder is here and alive; also refreshes {@link #legacyMode}. */
    public static boolean isAvailable() {
        boolean alive = ShizukuBridge.isAvailable();
        legacyMode = ShizukuBridge.legacy;
        return alive;
    }

    /** The Shizuku server's service; IllegalStateException while its binder has not been received. */
    public static RemoteService service() {
        IBinder binder = Shizuku.getBinder();
        if (binder == null) {
            throw new IllegalStateException("binder haven't been received");
        }
        return new RemoteService(IShizukuService.Stub.asInterface(binder));
    }
}
