package unnamed;

/** The package Magisk takes as its manager, from its "key=requester|value=PACKAGE" string. */
public final class ManagerIdentity {
    static final Pattern2 REQUESTER = new Pattern2("^key=requester\\|value=(\\S+)$");

    private ManagerIdentity() {
    }

    /** The package named, or null when the text is not one requester line. */
    public static String packageOf(String identity) {
        RegexMatch match = REQUESTER.find(identity.trim());
        return match != null ? match.groupValues().get(1) : null;
    }
}
