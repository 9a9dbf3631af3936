package unnamed;

import kotlin.text.Regex;

/** Stand-in for kotlin's Regex under the name the files use. */
public final class Pattern2 {
    public final Regex regex;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** The mutable holder the same merged class also stands for (kotlin's Ref.ObjectRef). */
    public Object value;

    /** A holder with no pattern (Ref.ObjectRef). */
    public Pattern2() {
        this.regex = null;
    }

    /** find(input): the first match, or null. */
    public static RegexMatch match(Pattern2 pattern, CharSequence input) {
        java.util.regex.Matcher m = pattern.regex.toPattern().matcher(input);
        return m.find() ? new RegexMatch(m, input) : null;
    }

    /** find(input): the first match, or null. */
    public final RegexMatch find(CharSequence input) {
        return match(this, input);
    }
}
