/*
 * Lists the enabled accessibility services as a ReadResult. Each service that has a resolved
 * ServiceInfo becomes an EnabledService with its app (package and a label from labelOf), its short
 * class name, and window-content, gesture and screenshot flags. Failures are returned as
 * ReadUnavailable or ReadFailed rather than thrown, each carrying the same SourceInfo.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

/** The enabled accessibility services and the capabilities Android reports for each. */
public final class AccessibilityServices {
    private AccessibilityServices() {
    }

    /**
     * Takes either a LabelLookup or a Kotlin one-argument function, so Java and Kotlin callers can
     * both pass a lookup. Anything else, null included, falls back to the package name, and a
     * function that returns null gives the string "null".
     */
    static String labelOf(Object labels, String packageName) {
        if (labels instanceof LabelLookup) {
            return ((LabelLookup) labels).label(packageName);
        }
        if (labels instanceof kotlin.jvm.functions.Function1) {
            return String.valueOf(((kotlin.jvm.functions.Function1) labels).invoke(packageName));
        }
        return packageName;
    }

    /** Reads AccessibilityManager's enabled services; labels come through labels (a LabelLookup or a function). */
    public static ReadResult read(Context context, Object labels) {
        SourceInfo source = new SourceInfo("AccessibilityManager.getEnabledAccessibilityServiceList()", null);
        AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
        if (manager == null) {
            return new ReadUnavailable(source, "no AccessibilityManager service");
        }
        try {
            // FEEDBACK_ALL_MASK asks for services of every feedback type, not just one kind.
            List<AccessibilityServiceInfo> infos = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
            ArrayList services = new ArrayList();
            for (AccessibilityServiceInfo info : infos) {
                ServiceInfo service = info.getResolveInfo() != null ? info.getResolveInfo().serviceInfo : null;
                // An entry with no resolve info or service info has no package to report, so it is
                // skipped.
                if (service == null) {
                    continue;
                }
                int capabilities = info.getCapabilities();
                // The screenshot capability only exists from Android 11 (R). Earlier releases get
                // null, meaning unknown rather than false.
                Boolean screenshots = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? (capabilities & AccessibilityServiceInfo.CAPABILITY_CAN_TAKE_SCREENSHOT) != 0 : null;
                // getShortClassName gives ".Name" when the class sits inside the package and the
                // full name otherwise.
                services.add(new EnabledService(new AppRef(service.packageName, labelOf(labels, service.packageName)),
                        new ComponentName(service.packageName, service.name).getShortClassName(),
                        (capabilities & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0,
                        (capabilities & AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES) != 0, screenshots));
            }
            return new ReadValue(services, source);
        } catch (SecurityException e) {
            return new ReadFailed(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new ReadFailed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
