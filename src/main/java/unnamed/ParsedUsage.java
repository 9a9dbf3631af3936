package unnamed;

import java.util.Map;

/** The usage history the privileged shell's reader printed: package -> AppUsage. */
public final class ParsedUsage {
    public final Map entries;

    public ParsedUsage(Map entries) {
        this.entries = entries;
    }
}
