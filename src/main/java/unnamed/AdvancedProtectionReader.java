/*
 * Reads through reflection whether Advanced Protection is on and wraps the answer in a ReadResult:
 * a ReadValue holding the Boolean, ReadUnavailable when the platform, service or method is
 * missing, or ReadFailed when the call throws. Every result carries the same SourceInfo.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Whether Android's Advanced Protection mode is on (AdvancedProtectionManager, Android 16). */
public final class AdvancedProtectionReader {
    public final Context context;

    public AdvancedProtectionReader(Context context) {
        this.context = context;
    }

    public ReadResult readState() {
        SourceInfo source = new SourceInfo("AdvancedProtectionManager.isAdvancedProtectionEnabled()", null);
        // Below API level 36 there is no service to query, so no lookup is tried.
        if (Build.VERSION.SDK_INT < 36) {
            return new ReadUnavailable(source, "needs Android 16");
        }
        try {
            Object manager = context.getSystemService("advanced_protection");
            if (manager == null) {
                return new ReadUnavailable(source, "no AdvancedProtectionManager service");
            }
            // The method is looked up by name on the runtime class, so a missing method throws
            // NoSuchMethodException and is reported as unavailable below.
            Object enabled = manager.getClass().getMethod("isAdvancedProtectionEnabled").invoke(manager);
            return new ReadValue((Boolean) enabled, source);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof SecurityException) {
                return new ReadFailed(source, "access denied: " + cause.getMessage());
            }
            return new ReadFailed(source, cause.getClass().getSimpleName() + ": " + cause.getMessage());
        } catch (ReflectiveOperationException | LinkageError e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new ReadFailed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
