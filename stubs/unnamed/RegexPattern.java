package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for kotlin's Regex under the name some files use. */
public class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** find(input): the first match, or null. */
    public static RegexMatch match(RegexPattern pattern, CharSequence input) {
        Matcher m = pattern.nativePattern.matcher(input);
        return m.find() ? new RegexMatch(m, input) : null;
    }

    public final boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    /** replace(input, transform): each match replaced by what transform makes of it (a RegexMatch). */
    public final String replace(CharSequence input, xc0 transform) {
        Matcher m = nativePattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (m.find()) {
            out.append(input, last, m.start());
            out.append((CharSequence) transform.j(new RegexMatch(m, input)));
            last = m.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    /** find(input): the first match, or null. */
    public final RegexMatch match(CharSequence input) {
        return match(this, input);
    }
}
