package unnamed;

import kotlin.text.Regex;

/** Stand-in for kotlin's Regex under the name the files use. */
public final class Pattern2 implements TextPattern {
    public final Regex regex;

    public Pattern2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** The mutable holder the same merged class also stands for (kotlin's Ref.ObjectRef). */
    public Object value;

    /** The same holder under the name LifecycleTaskObserver gives it (the launched job). */
    public Object job;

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

    /** replace(input, transform): each match replaced by transform(match) (a RegexMatch). */
    public final String replaceEach(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        java.util.regex.Matcher m = regex.toPattern().matcher(input);
        StringBuilder out = new StringBuilder(input.length());
        int last = 0;
        while (m.find()) {
            out.append(input, last, m.start());
            out.append((CharSequence) transform.invoke(new RegexMatch(m, input)));
            last = m.end();
        }
        return out.append(input, last, input.length()).toString();
    }
}
