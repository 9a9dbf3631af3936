package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moe.shizuku.api.BinderContainer;
import moe.shizuku.server.IRemoteProcess;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import moe.shizuku.server.IShizukuServiceConnection;
import rikka.shizuku.ShizukuApiConstants;

/**
 * Stand-in for the Shizuku server (the Shizuku app's service, which these machines lack): the
 * binder side that the real dev.rikka.shizuku:api talks to, in this process. {@link #start} hands
 * its binder to the app's ShizukuProvider as the Shizuku app does; the app's user services run in
 * this process (the real server starts them as adb's shell user in a process of their own).
 * Whether the user allowed the app is {@link #permissionGranted}, which a permission request
 * answers with. {@link #stop} ends it the way a stopped server's binder dies. What Droynis does not
 * call is not served.
 */
public class ShizukuServerStandIn extends IShizukuService.Stub {
    /** What the user answered (or would answer) to the app's permission request. */
    public volatile boolean permissionGranted;
    private volatile boolean running = true;
    private final Context context;
    private final List<IBinder.DeathRecipient> recipients = new ArrayList<>();
    private final Map<String, IBinder> services = new HashMap<>();
    private final Map<String, List<IShizukuServiceConnection>> connections = new HashMap<>();
    private IShizukuApplication application;

    public ShizukuServerStandIn(Context context) {
        this.context = context;
    }

    /** Sends this server's binder to the app's ShizukuProvider, as the Shizuku app does when it starts. */
    public void start() {
        Bundle extras = new Bundle();
        extras.putParcelable("moe.shizuku.privileged.api.intent.extra.BINDER", new BinderContainer(this));
        context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".shizuku"), "sendBinder", null, extras);
    }

    /** Stops the server: its binder dies, and the user services with it. */
    public void stop() {
        running = false;
        List<IBinder.DeathRecipient> dying;
        synchronized (recipients) {
            dying = new ArrayList<>(recipients);
            recipients.clear();
        }
        synchronized (services) {
            services.clear();
            connections.clear();
        }
        for (IBinder.DeathRecipient recipient : dying) {
            recipient.binderDied();
        }
    }

    @Override
    public boolean pingBinder() {
        return running;
    }

    @Override
    public boolean isBinderAlive() {
        return running;
    }

    @Override
    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        synchronized (recipients) {
            recipients.add(recipient);
        }
    }

    @Override
    public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        synchronized (recipients) {
            return recipients.remove(recipient);
        }
    }

    @Override
    public int getVersion() {
        return ShizukuApiConstants.SERVER_VERSION;
    }

    @Override
    public int getUid() {
        return android.os.Process.myUid();
    }

    @Override
    public int checkPermission(String permission) {
        return context.checkSelfPermission(permission);
    }

    @Override
    public void attachApplication(IShizukuApplication application, Bundle args) throws RemoteException {
        this.application = application;
        Bundle reply = new Bundle();
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, getUid());
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
        reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, permissionGranted);
        reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_SHOULD_SHOW_REQUEST_PERMISSION_RATIONALE, false);
        application.bindApplication(reply);
    }

    @Override
    public boolean checkSelfPermission() {
        return permissionGranted;
    }

    @Override
    public boolean shouldShowRequestPermissionRationale() {
        return false;
    }

    @Override
    public void requestPermission(int requestCode) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, permissionGranted);
        application.dispatchRequestPermissionResult(requestCode, reply);
    }

    private static String key(Bundle args) {
        String tag = args.getString(ShizukuApiConstants.USER_SERVICE_ARG_TAG);
        ComponentName component = args.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        return tag != null ? tag : component.getClassName();
    }

    /** Starts the user service named in args (once) and hands its binder to the connection. */
    @Override
    public int addUserService(IShizukuServiceConnection connection, Bundle args) throws RemoteException {
        if (!permissionGranted) {
            throw new SecurityException("Permission Denial: the app is not allowed to use Shizuku");
        }
        ComponentName component = args.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
        String key = key(args);
        IBinder service;
        synchronized (services) {
            service = services.get(key);
            if (service == null) {
                service = create(component.getClassName());
                services.put(key, service);
            }
            connections.computeIfAbsent(key, k -> new ArrayList<>()).add(connection);
        }
        connection.connected(service);
        return 0;
    }

    private IBinder create(String className) {
        try {
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            try {
                return (IBinder) type.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return (IBinder) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start user service " + className + ": " + e, e);
        }
    }

    /** Stops the user service named in args; its connections learn that it died. */
    @Override
    public int removeUserService(IShizukuServiceConnection connection, Bundle args) throws RemoteException {
        String key = key(args);
        List<IShizukuServiceConnection> bound;
        synchronized (services) {
            services.remove(key);
            bound = connections.remove(key);
        }
        if (bound != null) {
            for (IShizukuServiceConnection each : bound) {
                each.died();
            }
        }
        return 0;
    }

    private static UnsupportedOperationException notServed(String what) {
        return new UnsupportedOperationException(what + " is not served by the Shizuku stand-in");
    }

    @Override
    public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) {
        throw notServed("newProcess");
    }

    @Override
    public String getSELinuxContext() {
        throw notServed("getSELinuxContext");
    }

    @Override
    public String getSystemProperty(String name, String defaultValue) {
        throw notServed("getSystemProperty");
    }

    @Override
    public void setSystemProperty(String name, String value) {
        throw notServed("setSystemProperty");
    }

    @Override
    public void exit() {
        stop();
    }

    @Override
    public void attachUserService(IBinder binder, Bundle options) {
        throw notServed("attachUserService");
    }

    @Override
    public void dispatchPackageChanged(Intent intent) {
        throw notServed("dispatchPackageChanged");
    }

    @Override
    public boolean isHidden(int uid) {
        throw notServed("isHidden");
    }

    @Override
    public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) {
        throw notServed("dispatchPermissionConfirmationResult");
    }

    @Override
    public int getFlagsForUid(int uid, int mask) {
        throw notServed("getFlagsForUid");
    }

    @Override
    public void updateFlagsForUid(int uid, int mask, int value) {
        throw notServed("updateFlagsForUid");
    }
}
