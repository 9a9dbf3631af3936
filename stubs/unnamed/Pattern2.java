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
}
