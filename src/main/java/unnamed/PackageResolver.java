/*
 * Answers whether a flattened component name names an enabled service in this context's profile,
 * wrapping either the answer or the reason it could not be read in a CheckResult tagged with the
 * getServiceInfo probe.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a service component (flattened "package/class") is installed and enabled in this profile. */
public final class PackageResolver {
    public final Context context;

    public PackageResolver(Context context) {
        this.context = context;
    }

    public CheckResult serviceAvailable(String flattened) {
        ProbeLabel source = new ProbeLabel("PackageManager.getServiceInfo()", null);
        ComponentName component = ComponentName.unflattenFromString(flattened);
        // unflattenFromString gives null when the string has no slash, as with a bare package
        // name.
        if (component == null) {
            return new CheckFailure(source, "not a component name: " + flattened);
        }
        try {
            return new CheckSuccess(context.getPackageManager().getServiceInfo(component, 0).isEnabled(), source);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package or service is a definite answer (not available), not a failed
            // read.
            return new CheckSuccess(Boolean.FALSE, source);
        } catch (SecurityException e) {
            return new CheckFailure(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            // LinkageError is an Error, so the Exception catch below would miss it.
            return new CheckError(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new CheckFailure(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
