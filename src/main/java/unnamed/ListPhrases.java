package unnamed;

import java.util.List;

/** The trusted-apps summary under the name BuiltInNameSpoofCheck gives it; see PhraseFormatter. */
public final class ListPhrases {
    private ListPhrases() {
    }

    public static String formatPhrase(String predicate, List names, String subject, String extra, int mask) {
        return PhraseFormatter.trustedSummary(predicate, names, subject, extra, mask);
    }
}
