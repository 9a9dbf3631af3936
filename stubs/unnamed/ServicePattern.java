package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for kotlin's Regex under another name the files use: matchEntire, containsMatchIn and find. */
public final class ServicePattern {
    public final Pattern pattern;

    public ServicePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public PatternMatch matchEntire(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new PatternMatch(matcher.toMatchResult()) : null;
    }

    public boolean containsMatchIn(CharSequence input) {
        return pattern.matcher(input).find();
    }

    public PatternMatch find(CharSequence input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find() ? new PatternMatch(matcher.toMatchResult()) : null;
    }
}
