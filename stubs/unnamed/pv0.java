package unnamed;

import java.util.regex.Matcher;

/**
 * Stand-in for kotlin's MatcherMatchResult under a shrunk name: a() and groupValues() are the
 * group values, b() the matched range (e first index, f last index).
 */
public class pv0 {
    public final Matcher matcher;
    public final CharSequence input;
    private final java.util.regex.MatchResult result;

    public pv0(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.result = matcher.toMatchResult();
    }

    /** groupValues. */
    public final ov0 a() {
        return new ov0(result);
    }

    public final ov0 groupValues() {
        return a();
    }

    /** The group values under the name RegexMatch callers use. */
    public final MatchGroups groups() {
        return a();
    }

    /** range. */
    public final Range b() {
        return new Range(result.start(), result.end() - 1);
    }

    /** The matched text. */
    public final String getValue() {
        return result.group();
    }

    /** The next match in the same input, or null. */
    public final pv0 next() {
        int end = result.end();
        int from = end == result.start() ? end + 1 : end;
        if (from > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return next.find(from) ? new pv0(next, input) : null;
    }

    /** Stand-in for kotlin's IntRange: e is first, f last. */
    public static final class Range {
        public final int e;
        public final int f;

        public Range(int first, int last) {
            this.e = first;
            this.f = last;
        }
    }
}
