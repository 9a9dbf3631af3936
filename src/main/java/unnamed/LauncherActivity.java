package unnamed;

import java.util.Objects;

/**
 * One launcher (MAIN/LAUNCHER) activity of an app: its class, label, whether the launcher shows
 * it ([enabled]), whether its component state was set to disabled ([disabled]) and the share of
 * its 48x48 icon that is visible ([coverage], null when the icon wasn't drawn). AppEntry is the
 * name PackageQuery builds it under.
 */
public class LauncherActivity {
    public final String className;
    public final String label;
    public final boolean enabled;
    public final boolean disabled;
    public final Double coverage;

    public LauncherActivity(String className, String label, boolean enabled, boolean disabled, Double coverage) {
        this.className = className;
        this.label = label;
        this.enabled = enabled;
        this.disabled = disabled;
        this.coverage = coverage;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LauncherActivity)) {
            return false;
        }
        LauncherActivity that = (LauncherActivity) other;
        return className.equals(that.className) && Objects.equals(label, that.label) && enabled == that.enabled
                && disabled == that.disabled && Objects.equals(coverage, that.coverage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(className, label, enabled, disabled, coverage);
    }

    @Override
    public final String toString() {
        return "LauncherActivity(className=" + className + ", label=" + label + ", enabled=" + enabled + ", disabled=" + disabled
                + ", coverage=" + coverage + ")";
    }
}
