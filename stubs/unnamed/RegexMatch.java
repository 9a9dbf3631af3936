package unnamed;

import java.util.regex.Matcher;

/** Stand-in for kotlin's MatchResult under the name several files use (see pv0). */
public class RegexMatch extends pv0 implements MatchResult, Match {
    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    /** value: the matched text. */
    public String group() {
        return getValue();
    }
}
