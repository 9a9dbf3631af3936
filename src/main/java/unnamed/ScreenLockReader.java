/*
 * Turns two platform reads into QueryResult values, each tagged with a ProbeLabel naming the call
 * it made. A read that succeeds wraps its value in AppList. A missing service, a too-old platform
 * or a LinkageError gives Unavailable. A denied or otherwise thrown call gives Failed. Neither
 * method throws, and the two reads share no state, so they can be called in any order.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

/** Reads whether a screen lock is set (KeyguardManager) and how strong it is (DevicePolicyManager's password complexity). */
public final class ScreenLockReader {
    public final Context context;

    public ScreenLockReader(Context context) {
        // Holds the application context rather than the one passed in, so the reader never keeps a
        // shorter-lived context alive.
        this.context = context.getApplicationContext();
    }

    public final QueryResult lockSet() {
        ProbeLabel label = new ProbeLabel("KeyguardManager.isDeviceSecure()", null);
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (keyguard == null) {
            return new Unavailable(label, "no KeyguardManager service");
        }
        try {
            return new AppList(Boolean.valueOf(keyguard.isDeviceSecure()), label);
        } catch (SecurityException e) {
            return new Failed(label, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new Unavailable(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new Failed(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    public final QueryResult lockStrength() {
        ProbeLabel label = new ProbeLabel("DevicePolicyManager.getPasswordComplexity()", null);
        // getPasswordComplexity exists from API 29, so older platforms get Unavailable before the
        // service is even looked up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new Unavailable(label, "needs Android 10");
        }
        DevicePolicyManager policy = context.getSystemService(DevicePolicyManager.class);
        if (policy == null) {
            return new Unavailable(label, "no DevicePolicyManager service");
        }
        try {
            int complexity = policy.getPasswordComplexity();
            switch (complexity) {
                case DevicePolicyManager.PASSWORD_COMPLEXITY_NONE:
                    return new AppList(LockStrength.NONE, label);
                case DevicePolicyManager.PASSWORD_COMPLEXITY_LOW:
                    return new AppList(LockStrength.LOW, label);
                case DevicePolicyManager.PASSWORD_COMPLEXITY_MEDIUM:
                    return new AppList(LockStrength.MEDIUM, label);
                case DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH:
                    return new AppList(LockStrength.HIGH, label);
                // Any code other than the four known levels is reported as Failed instead of being
                // mapped to a strength.
                default:
                    return new Failed(label, "unknown complexity code " + complexity);
            }
        } catch (SecurityException e) {
            return new Failed(label, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new Unavailable(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new Failed(label, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
