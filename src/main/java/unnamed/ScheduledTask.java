/*
 * Mutable holder of settings, an active flag and a last-run time in millis.
 */
package unnamed;

public final class ScheduledTask extends ListFactory {

    public li0 settings;

    public boolean active;

    public long lastRunMillis;
}
