/*
 * Asks PowerManager, one package at a time, which given packages are exempt from battery
 * optimization, returning a ReadValue set, ReadUnavailable when the service or a linked class is
 * missing, or ReadFailed on other exceptions.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.LinkedHashSet;
import java.util.List;

/** Which apps are exempt from battery optimization (PowerManager.isIgnoringBatteryOptimizations). */
public final class BatteryOptimizationReader {
    public final Context context;

    public BatteryOptimizationReader(Context context) {
        this.context = context;
    }

    /** The given packages that skip battery optimization. */
    public ReadResult readExempt(List packages) {
        SourceInfo source = new SourceInfo("PowerManager.isIgnoringBatteryOptimizations()", null);
        PowerManager power = context.getSystemService(PowerManager.class);
        if (power == null) {
            return new ReadUnavailable(source, "no PowerManager service");
        }
        try {
            // LinkedHashSet keeps the input order and drops duplicate names; an empty list gives
            // an empty set.
            LinkedHashSet exempt = new LinkedHashSet();
            for (Object packageName : packages) {
                // Each element is cast to String; any other element throws ClassCastException,
                // which becomes ReadFailed below.
                if (power.isIgnoringBatteryOptimizations((String) packageName)) {
                    exempt.add(packageName);
                }
            }
            return new ReadValue(exempt, source);
        } catch (SecurityException e) {
            return new ReadFailed(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new ReadUnavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new ReadFailed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
