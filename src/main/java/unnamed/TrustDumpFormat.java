package unnamed;

/**
 * The layout of `dumpsys trust`: a line per user, ` User "name" (id=0, flags=0x13) (current):
 * trusted=0, trustManaged=1, ...`, then under "Enabled agents:" each agent's flattened component
 * on its own line followed by a line of its flags, `bound=1, connected=1, managingTrust=1,
 * trusted=0`. Flags print as 1 or 0.
 */
public final class TrustDumpFormat {
    /** A user's line. */
    public static final TextPattern userLine = new Pattern2("\\s*User \".*\" \\(id=-?\\d+.*");
    /** trustManaged on a user's line (group 1). */
    public static final TextPattern trustManagedFlag = new Pattern2("trustManaged=([01])");
    /** isActiveUnlockRunning on a user's line (group 1), on versions that report it. */
    public static final TextPattern activeUnlockFlag = new Pattern2("isActiveUnlockRunning=([01])");
    /** An agent's component on its own line (group 1). */
    public static final Pattern2 agentLine = new Pattern2("^\\s*([A-Za-z][\\w.]*/[\\w.$]+)\\s*$");
    /** An agent's flags: managingTrust (group 1) and trusted (group 2). */
    public static final Pattern2 agentFlags = new Pattern2("managingTrust=([01]), trusted=([01])");

    private TrustDumpFormat() {
    }
}
