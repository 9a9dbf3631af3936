package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/**
 * Stand-in for kotlin's MatchResult.groupValues list under a shrunk name: group i's text, or ""
 * for a group that took no part in the match.
 */
public final class ov0 extends AbstractList<String> implements Groups {
    public final MatchResult match;

    public ov0(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String text = match.group(index);
        return text == null ? "" : text;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
