package unnamed;

/** An Android package name: dot-separated segments that each start with a letter. */
public final class PackageNameRules {
    public static final TextPattern syntax = new Pattern2("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    private PackageNameRules() {
    }
}
