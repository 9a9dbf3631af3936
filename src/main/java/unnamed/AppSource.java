package unnamed;

/** An app (ComposeSupport's NodeInfo) with where it was installed from, as ComposeSupport.buildSourceInfos makes it. */
public final class AppSource {
    public final NodeInfo info;
    public final InstallSource source;

    public AppSource(NodeInfo info, InstallSource source) {
        this.info = info;
        this.source = source;
    }
}
