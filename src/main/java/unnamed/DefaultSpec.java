/*
 * Holds one integer kind, set at construction, plus one shared static ExportLauncher constant.
 */
package unnamed;

public class DefaultSpec {
    public static final ExportLauncher DEFAULT = new ExportLauncher((byte) 2);

    public final int kind;

    public DefaultSpec(int kind) {
        this.kind = kind;
    }
}
