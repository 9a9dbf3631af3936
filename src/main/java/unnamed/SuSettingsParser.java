package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Magisk's saved settings as `magisk --sqlite` prints them: one "key=NAME|value=NUMBER" line each. */
public final class SuSettingsParser {
    public static final TextPattern pattern = new Pattern2("^key=([^|]+)\\|value=(-?\\d+)$");

    private SuSettingsParser() {
    }

    /** The numeric settings by key; lines in another shape, or numbers out of int range, are skipped. */
    public static Map parse(String output) {
        LinkedHashMap settings = new LinkedHashMap();
        for (Object line : LineSplitter.lines(output)) {
            RegexMatch match = pattern.find(((String) line).trim());
            if (match != null) {
                Integer value = StringChecks.toIntOrNull(match.groupValues().get(2));
                if (value != null) {
                    settings.put(match.groupValues().get(1), value);
                }
            }
        }
        return settings;
    }
}
