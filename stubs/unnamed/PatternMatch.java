package unnamed;

import java.util.regex.MatchResult;

/** Stand-in for kotlin's MatchResult under the names the files use: groups() / groupValues(), group i's text by get(i). */
public class PatternMatch {
    public final MatchResult match;

    public PatternMatch(MatchResult match) {
        this.match = match;
    }

    public MatchGroups groups() {
        return index -> match.group(index) == null ? "" : match.group(index);
    }

    public MatchGroups groupValues() {
        return groups();
    }
}
