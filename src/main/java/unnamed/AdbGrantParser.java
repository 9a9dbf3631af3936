package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.text.StringsKt;

/** Magisk's superuser policies (`magisk --sqlite "SELECT uid, policy, until FROM policies"`). */
public final class AdbGrantParser {
    private AdbGrantParser() {
    }

    /** The grants, or null when the reply is not in the expected shape. */
    public static ArrayList parse(String text) {
        ArrayList rows = MagiskRows.parse(text);
        if (rows == null) {
            return null;
        }
        ArrayList grants = new ArrayList();
        for (Object row : rows) {
            Map columns = (Map) row;
            Integer uid = StringsKt.toIntOrNull(String.valueOf(columns.get("uid")));
            Integer policy = StringsKt.toIntOrNull(String.valueOf(columns.get("policy")));
            Long until = StringsKt.toLongOrNull(String.valueOf(columns.get("until")));
            if (uid == null || policy == null || until == null) {
                return null;
            }
            grants.add(new AdbGrant(uid, policy, until));
        }
        return grants;
    }
}
