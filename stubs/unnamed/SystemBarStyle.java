package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Stand-in for androidx activity's SystemBarStyle(lightScrim, darkScrim, nightMode, detectDarkMode):
 * the scrim colour for light and dark themes; nightMode 0 means "follow detectDarkMode (a function
 * of Resources)", UI_MODE_NIGHT_NO/YES force light/dark.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final xc0 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, xc0 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrimColor(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        }
        if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
            return false;
        }
        return (Boolean) detectDarkMode.j(resources);
    }
}
