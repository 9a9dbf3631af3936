package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.text.StringsKt;

/** The rows of Magisk's `magisk --sqlite` output: one "column=value|column=value" line per row. */
final class MagiskRows {
    private MagiskRows() {
    }

    /** Each non-blank line's columns, or null when a line is not in that shape. */
    static java.util.ArrayList parse(String text) {
        java.util.ArrayList rows = new java.util.ArrayList();
        for (String line : StringsKt.lines(text)) {
            String trimmed = StringsKt.trim(line).toString();
            if (trimmed.isEmpty()) {
                continue;
            }
            LinkedHashMap columns = new LinkedHashMap();
            for (String field : trimmed.split("\\|", -1)) {
                int equals = field.indexOf('=');
                if (equals <= 0 || columns.put(field.substring(0, equals), field.substring(equals + 1)) != null) {
                    return null;
                }
            }
            rows.add(columns);
        }
        return rows;
    }
}
