package unnamed;

/**
 * Stand-in for androidx.compose.runtime.saveable's SaveableHolder under the name StateUpdater2
 * updates (it is the SaverScope that ResultMapper and ProbeRules pass along): the registry (group),
 * the key (label), the saver (source), the value (payload), the inputs (args) and the registry entry
 * (launcher). refresh() registers the holder with its registry again.
 */
public class Context2 {
    public StateTarget group;
    public String label;
    public ResultMapper source;
    public Object payload;
    public Object[] args;
    public ExportLauncher launcher;

    public void refresh() {
        StateTarget registry = group;
        if (registry != null) {
            launcher = registry.register(label, this);
        }
    }
}
