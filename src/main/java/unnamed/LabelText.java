package unnamed;

import android.content.ComponentName;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Text rules the app-inventory checks share for labels and component lists. */
public final class LabelText {
    private LabelText() {
    }

    /** True when text shows nothing: empty, or only code points IsWhitespace accepts. */
    public static boolean isBlank(String text) {
        return text == null || text.codePoints().allMatch(new IsWhitespace());
    }

    /**
     * The key two labels are compared by: compatibility-normalised (so full-width and styled
     * letters become plain ones), lower-cased, with everything but letters and digits dropped.
     * "Google  Play-Services" and "google play services" give the same key.
     */
    public static String canonical(String label) {
        String normalized = Normalizer.normalize(label, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
        StringBuilder key = new StringBuilder();
        normalized.codePoints().filter(Character::isLetterOrDigit).forEach(key::appendCodePoint);
        return key.toString();
    }

    /**
     * The package names in a ':'-separated list of components, such as the secure setting
     * enabled_notification_listeners ("pkg/.Service:pkg2/pkg2.Other"); an entry that isn't a
     * component counts as a package name.
     */
    public static List splitEntries(String setting) {
        ArrayList packages = new ArrayList();
        if (setting == null) {
            return packages;
        }
        for (String entry : setting.split(":")) {
            String trimmed = entry.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            ComponentName component = ComponentName.unflattenFromString(trimmed);
            packages.add(component != null ? component.getPackageName() : trimmed);
        }
        return packages;
    }
}
