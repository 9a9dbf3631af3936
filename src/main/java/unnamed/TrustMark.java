package unnamed;

/** The trust markers under the name InstalledByAppCheck gives them. */
public final class TrustMark {
    public static final TrustState TRUSTED = TrustState.TRUSTED;
    public static final TrustState COUNTED = TrustState.COUNTED;

    private TrustMark() {
    }
}
