package unnamed;

import android.content.ServiceConnection;

import java.util.ArrayList;

import rikka.shizuku.Shizuku;

/**
 * Stand-in for the Shizuku API's static entry points (rikka.shizuku.Shizuku) under the shrunk name
 * the files use; the work is handed on to the real dev.rikka.shizuku:api. The three listener lists
 * hold {@link Holder}s of the listeners registered here (the files remove them with
 * {@link ListenerMatcher}, locking on {@link #receivedListeners} as the API does); one dispatcher
 * per list is registered with the API and calls each holder's listener.
 */
public class ShizukuBridge {
    /** Whether the running Shizuku is older than version 11; read again by {@link #isAvailable}. */
    public static volatile boolean legacy;

    public static final ArrayList receivedListeners = new ArrayList();
    public static final ArrayList deadListeners = new ArrayList();
    public static final ArrayList permissionListeners = new ArrayList();

    /** A registered listener, as the API's listener lists hold it. */
    public static final class Holder {
        public final Object listener;

        Holder(Object listener) {
            this.listener = listener;
        }
    }

    static {
        Shizuku.addBinderReceivedListener(() -> {
            for (Object listener : snapshot(receivedListeners)) {
                ((Shizuku.OnBinderReceivedListener) listener).onBinderReceived();
            }
        });
        Shizuku.addBinderDeadListener(() -> {
            for (Object listener : snapshot(deadListeners)) {
                ((Shizuku.OnBinderDeadListener) listener).onBinderDead();
            }
        });
        Shizuku.addRequestPermissionResultListener((requestCode, grantResult) -> {
            for (Object listener : snapshot(permissionListeners)) {
                ((Shizuku.OnRequestPermissionResultListener) listener).onRequestPermissionResult(requestCode, grantResult);
            }
        });
    }

    private static ArrayList snapshot(ArrayList holders) {
        ArrayList listeners = new ArrayList();
        synchronized (receivedListeners) {
            for (Object holder : holders) {
                listeners.add(((Holder) holder).listener);
            }
        }
        return listeners;
    }

    private static void add(ArrayList holders, Object listener) {
        synchronized (receivedListeners) {
            holders.add(new Holder(listener));
        }
    }

    public static void addBinderReceivedListener(Shizuku.OnBinderReceivedListener listener) {
        add(receivedListeners, listener);
    }

    public static void addBinderDeadListener(Shizuku.OnBinderDeadListener listener) {
        add(deadListeners, listener);
    }

    public static void addPermissionListener(Shizuku.OnRequestPermissionResultListener listener) {
        add(permissionListeners, listener);
    }

    /** Whether Shizuku's binder is here and alive; also refreshes {@link #legacy}. */
    public static boolean isAvailable() {
        boolean alive = Shizuku.pingBinder();
        legacy = alive && Shizuku.isPreV11();
        return alive;
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the user allowed Droynis in Shizuku. */
    public static int checkPermission() {
        return Shizuku.checkSelfPermission();
    }

    public static void requestPermission(int requestCode) {
        Shizuku.requestPermission(requestCode);
    }

    public static int getVersion() {
        return Shizuku.getVersion();
    }

    public static int getUid() {
        return Shizuku.getUid();
    }

    public static void bindService(Shizuku.UserServiceArgs args, ServiceConnection connection) {
        Shizuku.bindUserService(args, connection);
    }

    /** Unbinds and stops the user service. */
    public static void unbindService(Shizuku.UserServiceArgs args) {
        Shizuku.unbindUserService(args, null, true);
    }
}
