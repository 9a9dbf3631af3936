package unnamed;

/** An app as the old UI's package reads list it: its label and package name. */
public final class NodeInfo {
    public final String label;
    public final String packageName;

    public NodeInfo(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }
}
