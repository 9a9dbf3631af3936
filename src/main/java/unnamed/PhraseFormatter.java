package unnamed;

import android.view.View;

/** A merged class: the app's phrasing helpers, and androidx's ViewTreeSavedStateRegistryOwner.get. */
public final class PhraseFormatter {
    private PhraseFormatter() {
    }

    /** Library part: the saved-state owner tagged on the view or an ancestor. */
    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeOwners.findSavedStateRegistryOwner(view);
    }

    /** App part: text as one single-quoted shell word, "it's" giving 'it'\''s'. */
    public static String shellQuote(String text) {
        return "'" + text.replace("'", "'\\''") + "'";
    }


    // --- The app-inventory checks' wording (trusted-apps summary, trust note and marker) ---

    static final String TRUSTED_NOTE = "trusted by you, not counted";

    /**
     * "Only <subject> you trust[ and <extra>] <predicate>: <names>", for a check that passes because
     * every app it lists is trusted. Bit 2 of mask gives subject its default "apps", bit 3 leaves
     * extra out.
     */
    public static String trustedSummary(String predicate, java.util.List names, String subject, String extra, int mask) {
        String who = (mask & 4) != 0 || subject == null ? "apps" : subject;
        String also = (mask & 8) != 0 || extra == null ? "" : " and " + extra;
        return "Only " + who + " you trust" + also + " " + predicate + ": " + Formatting.formatListWithOverflow(2, names);
    }

    public static String joinPhrase(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String sentence(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String join(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String joinLabels(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String listPhrase(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String listSentence(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String phrase(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    public static String summarize(String predicate, java.util.List names, String subject, String extra, int mask) {
        return trustedSummary(predicate, names, subject, extra, mask);
    }

    /** The row note: note, with "trusted by you, not counted" added for a trusted app. */
    public static String withNote(String note, boolean trusted) {
        if (!trusted) {
            return note;
        }
        return note == null ? TRUSTED_NOTE : note + "; " + TRUSTED_NOTE;
    }

    public static String statusNote(String note, boolean trusted) {
        return withNote(note, trusted);
    }

    public static String noteTrust(String note, boolean trusted) {
        return withNote(note, trusted);
    }

    /** The note on a row for an app that declares permission: only the trust note. */
    public static String evidenceFor(String permission, boolean trusted) {
        return withNote(null, trusted);
    }

    /** The row's trust marker: TRUSTED for a trusted app, else COUNTED when it counts, else NOT_COUNTED. */
    public static TrustState trustState(boolean counted, boolean trusted) {
        return trusted ? TrustState.TRUSTED : counted ? TrustState.COUNTED : TrustState.NOT_COUNTED;
    }

    public static TrustState describe(boolean counted, boolean trusted) {
        return trustState(counted, trusted);
    }

    public static TrustState statusFor(boolean counted, boolean trusted) {
        return trustState(counted, trusted);
    }

    public static TrustState verdictFor(boolean counted, boolean trusted) {
        return trustState(counted, trusted);
    }

    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinParts(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** App part: the root manager the detection one-liner printed (magisk, kernelsu, apatch or other). */
    public static RootManager rootKindOf(String answer) {
        switch (answer.trim()) {
            case "magisk":
                return RootManager.MAGISK;
            case "kernelsu":
                return RootManager.KERNELSU;
            case "apatch":
                return RootManager.APATCH;
            default:
                return RootManager.OTHER;
        }
    }

    /** The row note for an app: where it came from, with the trust note added for a trusted app. */
    public static String originNote(String description, boolean trusted) {
        return withNote(description, trusted);
    }

    /** trustState under the name SecuritySettingsCheck calls it by. */
    public static TrustState highlight(boolean counted, boolean trusted) {
        return trustState(counted, trusted);
    }

    public static String decorate(String note, boolean trusted) {
        return withNote(note, trusted);
    }

}
