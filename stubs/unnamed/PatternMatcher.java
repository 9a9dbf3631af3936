/*
 * Wraps a Kotlin Regex and passes each query to it or to its java.util.regex Pattern, returning
 * matches as RegexMatch, or null when nothing matches.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

/** Stand-in for kotlin's Regex under the name SavedNetworkParser uses. */
public class PatternMatcher {
    public final Regex regex;

    public PatternMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    private Pattern pattern() {
        return regex.toPattern();
    }

    /** find(input): the first match, or null. */
    public static RegexMatch find(PatternMatcher matcher, CharSequence input) {
        Matcher m = matcher.pattern().matcher(input);
        return m.find() ? new RegexMatch(m, input) : null;
    }

    /** findAll(input): every match in order. */
    public static MatchSequence findAll(PatternMatcher matcher, CharSequence input) {
        return new MatchSequence((kotlin.jvm.functions.Function0) () -> find(matcher, input),
                (kotlin.jvm.functions.Function1) previous -> ((pv0) previous).next(), (byte) 2);
    }

    /** matchEntire(input). */
    public final RegexMatch matchEntire(CharSequence input) {
        Matcher m = pattern().matcher(input);
        return m.matches() ? new RegexMatch(m, input) : null;
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public final boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** split(input). */
    public final List split(CharSequence input) {
        return regex.split(input, 0);
    }
}
