package unnamed;

/** Stand-in for kotlin's Regex under another name the files type a pattern by (Pattern2 is the class). */
public interface TextPattern {
    /** find(input): the first match, or null. */
    RegexMatch find(CharSequence input);

    /** matches(input): the whole input matches. */
    boolean matches(CharSequence input);

    /** find(input) under the name AuditCheck calls it by. */
    default RegexMatch match(CharSequence input) {
        return find(input);
    }

    /** matches(input) under the name AuditCheck calls it by. */
    default boolean fullyMatches(CharSequence input) {
        return matches(input);
    }

    /** pattern.find(input). */
    static RegexMatch find(TextPattern pattern, CharSequence input) {
        return pattern.find(input);
    }
}
