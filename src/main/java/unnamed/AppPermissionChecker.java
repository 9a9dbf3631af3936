/*
 * Probes what the app may do on the device: which of two special permissions it holds, whether the
 * device is secured, its password complexity and the default SMS package. Each probe reads a
 * system service through the stored context and turns the outcome into a result object.
 * SuccessResult carries the value. UnsupportedResult marks a missing service, a too-old platform
 * or a LinkageError. ErrorResult marks a SecurityException or any other exception.
 * startInitialization hands its callback to an InitializeTask on a background executor, and the
 * probes share no mutable state, so they can be called in any order.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;
import android.provider.Telephony;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppPermissionChecker implements Initializer {
    /**
     * Holds the application context when built through the one-argument constructor, so the
     * checker does not keep a shorter-lived context such as an activity alive.
     */
    public final Context appContext;

    public AppPermissionChecker(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public final void startInitialization(InitCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");

        // With core size 0, maximum 1 and an unbounded queue, the pool never runs more than one
        // thread, and queued tasks wait their turn in order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                threadFactory);

        // Lets the idle worker end after the 15-second keep-alive, so no thread lingers once the
        // task is done.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives both the callback and the executor itself.
        threadPoolExecutor.execute(new InitializeTask(this, callback, threadPoolExecutor, 1));
    }

    /**
     * Returns the special permissions the app holds as a sealed PermissionList, or the shared
     * PermissionList.EMPTY when it holds none; a permission whose name is null is skipped.
     */
    public final PermissionList getGrantedSpecialPermissions() {
        PermissionList list = new PermissionList();

        SpecialPermission dumpPerm = SpecialPermission.DUMP;
        String dumpPermName = dumpPerm.permission;
        if (dumpPermName != null) {
            // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, when the
            // permission is held.
            int result = this.appContext.checkSelfPermission(dumpPermName);
            if (result == 0) list.add(dumpPerm);
        }

        SpecialPermission statsPerm = SpecialPermission.PACKAGE_USAGE_STATS;
        String statsPermName = statsPerm.permission;
        if (statsPermName != null) {
            int result = this.appContext.checkSelfPermission(statsPermName);
            // Usage-stats access is governed by app ops, so holding the permission alone does not
            // count; the app-op mode must also allow it.
            if (result == 0) {
                AppOpsManager appOps = this.appContext.getSystemService(AppOpsManager.class);
                if (appOps != null) {
                    boolean allowed;

                    try {
                        int mode;
                        // On API 29 and up the mode comes from AppOpsCompat.checkOp; older
                        // releases query the op by its string name with checkOpNoThrow.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            int uid = android.os.Process.myUid();
                            String pkgName = this.appContext.getPackageName();
                            mode = AppOpsCompat.checkOp(appOps, uid,
                                    pkgName);
                        } else {
                            String op = "android:get_usage_stats";
                            int uid = android.os.Process.myUid();
                            String pkgName = this.appContext.getPackageName();
                            mode = appOps.checkOpNoThrow(op, uid, pkgName);
                        }
                        // Mode 0 is AppOpsManager.MODE_ALLOWED and 3 is MODE_DEFAULT; any other
                        // mode, such as 1 (ignored) or 2 (errored), leaves the permission out.
                        allowed = mode == 0 || mode == 3;
                    } catch (SecurityException ignored) {
                        // A SecurityException during the check counts as not allowed instead of
                        // failing the whole call.
                        allowed = false;
                    }

                    if (allowed) list.add(statsPerm);
                }
            }
        }

        // Seal the set; an empty result is replaced by the shared empty instance.
        BackingMap backing = list.backing;
        backing.checkMutable();
        backing.readOnly = true;
        // Example: with neither permission held, size is 0 and callers get the shared empty
        // instance rather than this new list.
        return backing.size <= 0 ? PermissionList.EMPTY : list;
    }

    /**
     * Reports KeyguardManager.isDeviceSecure() as a Boolean, labelled with that call's name.
     */
    public final AttestationResult checkDeviceSecure() {
        AttestationLabel label = new AttestationLabel("KeyguardManager.isDeviceSecure()");
        KeyguardManager keyguardManager = this.appContext.getSystemService(KeyguardManager.class);

        if (keyguardManager == null) {
            return new UnsupportedResult(
                    "no KeyguardManager service",
                    label
            );
        } else {
            try {
                boolean secure = keyguardManager.isDeviceSecure();
                return new SuccessResult(Boolean.valueOf(secure), label);
            } catch (SecurityException e) {
                return new ErrorResult("access denied: " + e.getMessage(), label);
            } catch (LinkageError e) {
                // A LinkageError, such as a missing class or method on this platform, is reported
                // as unsupported rather than as an error.
                String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
                return new UnsupportedResult(errorMsg, label);
            } catch (Exception e) {
                String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
                return new ErrorResult(errorMsg, label);
            }
        }
    }

    /**
     * Maps the platform's password complexity code to a Level; API 28 and lower get
     * UnsupportedResult because the method needs API 29.
     */
    public final AttestationResult getPasswordComplexity() {
        AttestationLabel label = new AttestationLabel("DevicePolicyManager.getPasswordComplexity()");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new UnsupportedResult("needs API 29", label);
        } else {
            DevicePolicyManager policyManager = this.appContext.getSystemService(DevicePolicyManager.class);

            if (policyManager == null) {
                return new UnsupportedResult("no DevicePolicyManager service", label);
            } else {
                try {
                    int complexity = policyManager.getPasswordComplexity();

                    switch (complexity) {
                        case DevicePolicyManager.PASSWORD_COMPLEXITY_NONE:
                            return new SuccessResult(Level.NONE, label);
                        case DevicePolicyManager.PASSWORD_COMPLEXITY_LOW:
                            return new SuccessResult(Level.LOW, label);
                        case DevicePolicyManager.PASSWORD_COMPLEXITY_MEDIUM:
                            return new SuccessResult(Level.MEDIUM, label);
                        case DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH:
                            return new SuccessResult(Level.HIGH, label);
                        default:
                            // Any code outside the four known constants becomes an ErrorResult
                            // naming it, e.g. "unknown complexity code 7".
                            return new ErrorResult("unknown complexity code " + complexity, label);
                    }
                } catch (SecurityException e) {
                    return new ErrorResult("access denied: " + e.getMessage(), label);
                } catch (LinkageError e) {
                    String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
                    return new UnsupportedResult(errorMsg, label);
                } catch (Exception e) {
                    String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
                    return new ErrorResult(errorMsg, label);
                }
            }
        }
    }

    /**
     * Reports the default SMS app's package name; whatever getDefaultSmsPackage returns, null
     * included, is wrapped in SuccessResult.
     */
    public final AttestationResult getDefaultSmsPackage() {
        AttestationLabel label = new AttestationLabel("Telephony.Sms.getDefaultSmsPackage()");

        try {
            String defaultPackage = Telephony.Sms.getDefaultSmsPackage(this.appContext);
            return new SuccessResult(defaultPackage, label);
        } catch (SecurityException e) {
            return new ErrorResult("access denied: " + e.getMessage(), label);
        } catch (LinkageError e) {
            String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
            return new UnsupportedResult(errorMsg, label);
        } catch (Exception e) {
            String errorMsg = e.getClass().getSimpleName() + ": " + e.getMessage();
            return new ErrorResult(errorMsg, label);
        }
    }

    /**
     * Unlike the one-argument constructor, this one stores the given context as it is, without
     * switching to its application context.
     */
    public AppPermissionChecker(Context context, boolean direct) {
        this.appContext = context;
    }
}
