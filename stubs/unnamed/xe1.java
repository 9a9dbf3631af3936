package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for kotlin's Regex under a shrunk name: d is find, e matches, b matchEntire. */
public final class xe1 {
    public final Pattern nativePattern;

    public xe1(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** find(input): the first match, or null. */
    public final pv0 d(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find() ? new RegexMatch(matcher, input) : null;
    }

    /** matches(input): the whole input matches. */
    public final boolean e(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    public final boolean matches(CharSequence input) {
        return e(input);
    }

    /** matchEntire(input). */
    public static pv0 b(xe1 regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }

    /** matchEntire(input) on this regex. */
    public final pv0 match(CharSequence input) {
        return b(this, input);
    }

    /** findAll(input): every match in turn, each a pv0. */
    public static cz c(xe1 regex, CharSequence input) {
        return () -> {
            Matcher matcher = regex.nativePattern.matcher(input);
            java.util.ArrayList matches = new java.util.ArrayList();
            while (matcher.find()) {
                matches.add(new RegexMatch(matcher, input));
            }
            return matches.iterator();
        };
    }
}
