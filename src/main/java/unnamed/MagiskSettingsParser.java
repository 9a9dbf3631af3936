package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

/** Magisk's settings table (`magisk --sqlite "SELECT key, value FROM settings"`) as key to number. */
public final class MagiskSettingsParser {
    private MagiskSettingsParser() {
    }

    /** The saved switches, or null when the reply is not in the expected shape. */
    public static Map parse(String text) {
        java.util.ArrayList rows = MagiskRows.parse(text);
        if (rows == null) {
            return null;
        }
        LinkedHashMap settings = new LinkedHashMap();
        for (Object row : rows) {
            Map columns = (Map) row;
            Integer value = StringsKt.toIntOrNull(String.valueOf(columns.get("value")));
            if (columns.size() != 2 || columns.get("key") == null || value == null) {
                return null;
            }
            settings.put(columns.get("key"), value);
        }
        return settings;
    }
}
