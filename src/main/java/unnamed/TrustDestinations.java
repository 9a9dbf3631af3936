package unnamed;

/** The trusted-apps destination of the main screen (see AppDefaults). */
public final class TrustDestinations {
    private TrustDestinations() {
    }

    public static final String TRUSTED_APPS = "trusted_apps";
}
