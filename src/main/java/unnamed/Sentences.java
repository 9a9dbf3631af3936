package unnamed;

import java.util.List;

/** The trusted-apps summary under the name AppCommandCheck gives it; see PhraseFormatter. */
public final class Sentences {
    private Sentences() {
    }

    public static String capitalizedSentence(String predicate, List names, String subject, String extra, int mask) {
        return PhraseFormatter.trustedSummary(predicate, names, subject, extra, mask);
    }
}
