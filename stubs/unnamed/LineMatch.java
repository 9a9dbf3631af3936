package unnamed;

import java.util.regex.MatchResult;

/** Stand-in for kotlin's MatchResult under the name HiddenAppScreenCheck uses; see PatternMatch. */
public final class LineMatch extends PatternMatch {
    public LineMatch(MatchResult match) {
        super(match);
    }
}
