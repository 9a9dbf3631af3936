package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for kotlin's Regex under another name the files use: match is matchEntire. */
public final class LinePattern {
    public final Pattern pattern;

    public LinePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public LineMatch match(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new LineMatch(matcher.toMatchResult()) : null;
    }
}
