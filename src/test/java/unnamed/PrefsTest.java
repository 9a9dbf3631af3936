/*
 * Tests Prefs over the "settings" shared preferences and the power manager shadow: when a daily
 * scheduled scan counts as due, how old ids in the muted checks set map to current ids, and which
 * of the given packages the power manager exempts from battery optimisation. Each test writes the
 * preferences or shadow state first and then reads it through a new Prefs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Test
    public void scheduledRunAfterItsDueTimeCountsAsLate() {
        settings.edit().putString("schedule_interval", Interval.DAILY.name()).apply();
        // The byte argument picks which Prefs variant the tests call, and is passed as it stands.
        Prefs prefs = new Prefs(context, (byte) 27);
        long start = 1_700_000_000_000L;
        // Due a day plus the 2 h flex plus the 1 h grace period after a run.
        long dueBy = start + TimeUnit.HOURS.toMillis(27);

        prefs.saveLastScanTime(start);
        assertEquals(start, settings.getLong("schedule_last_run", 0L));
        // The bound is strict: exactly at dueBy the run is not yet due, and one millisecond later
        // it is.
        assertFalse(prefs.isDue(dueBy));
        assertTrue(prefs.isDue(dueBy + 1));

        // A run saved after its due time still leaves the schedule due one millisecond later.
        prefs.saveLastScanTime(dueBy + 1);
        assertTrue(prefs.isDue(dueBy + 2));
    }

    @Test
    public void mutedChecksUseTheCurrentIdsOfRenamedChecks() {
        settings.edit().putStringSet("muted_checks", new HashSet<>(Arrays.asList("APPS-4101", "NETW-3101"))).apply();

        // The renamed APPS-4101 comes back as SUSP-5102, while an id that was never renamed is
        // kept as it is.
        assertEquals(new HashSet<>(Arrays.asList("SUSP-5102", "NETW-3101")), new Prefs(context, (byte) 27).mutedChecks());
    }

    @Test
    public void reportsThePackagesThePowerManagerExempts() {
        shadowOf(context.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("com.example.kept", true);

        // The input repeats the exempt package and includes one that is not exempt; the result is
        // a set holding the exempt package once.
        Object result = new Prefs(context, (byte) 1).checkIgnoringBatteryOptimizations(
                new ArrayList<>(Arrays.asList("com.example.kept", "com.example.other", "com.example.kept")));

        assertEquals(new HashSet<>(Arrays.asList("com.example.kept")), ((AppList<?>) result).value);
    }
}
