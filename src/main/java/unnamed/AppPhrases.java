/*
 * Forwards each call unchanged to PhraseFormatter, so the trusted-apps wording and badges are
 * defined in one place. The class keeps no state and can't be instantiated.
 */
package unnamed;

import java.util.List;

/** The trusted-apps wording under the name AuditCheck calls it by (see PhraseFormatter). */
public final class AppPhrases {
    private AppPhrases() {
    }

    public static String trustedSummary(String predicate, List names, String subject, String extra, int mask) {
        return PhraseFormatter.trustedSummary(predicate, names, subject, extra, mask);
    }

    /**
     * originNote maps onto PhraseFormatter.withNote, passing trusted as given.
     */
    public static String originNote(String description, boolean trusted) {
        return PhraseFormatter.withNote(description, trusted);
    }

    public static TrustState badge(boolean counted, boolean trusted) {
        return PhraseFormatter.trustState(counted, trusted);
    }
}
