/*
 * Value key made of a theme and an integer id. Two keys are equal when both parts match, and the
 * hash code combines the same two parts.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int themeId;

    public ThemeKey(Resources.Theme theme, int themeId) {
        this.theme = theme;
        this.themeId = themeId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemeKey)) return false;
        ThemeKey other = (ThemeKey) o;
        if (!ChecksUiUtils.safeEquals(this.theme, other.theme)) return false;
        return this.themeId == other.themeId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a theme hash of 7 and id 3 give 7
        // × 31 + 3 = 220.
        int result = this.theme.hashCode();
        result = result * 31;
        return result + Integer.hashCode(this.themeId);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.themeId + ")";
    }
}
