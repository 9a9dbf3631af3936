package unnamed;

import java.util.List;
import java.util.Set;

/** AuditCheck's wording: counts, name lists and a settings switch read as text (see Formatting). */
public final class Phrases {
    private Phrases() {
    }

    /** "1 app" / "3 apps". */
    public static String count(String word, int count) {
        return Formatting.formatPlural(word, count);
    }

    /** "A and B", or "A, B and 2 more" past maxShown names. */
    public static String listing(int maxShown, List names) {
        return Formatting.formatListWithOverflow(maxShown, names);
    }

    /** A setting's row: its value, "(not set)", or why it could not be read. */
    public static EvidenceRow settingRow(CheckResult result, String label) {
        return EvidenceRows.rowWith(result, label, new ValueConverter((byte) 19));
    }

    /** The switch a setting's text gives: ON, OFF, UNSET or UNEXPECTED (see Formatting.parseToggleOrDefault). */
    public static ToggleState parseSwitch(int mask, String rawValue, Set trueValues) {
        return Formatting.parseToggleOrDefault(mask, rawValue, trueValues);
    }
}
