package unnamed;

import java.util.LinkedHashMap;

/** One module folder while the module listing is read: its folder name, markers and module.prop keys. */
public final class ModuleEntry {
    public final String name;
    public final LinkedHashMap props = new LinkedHashMap();
    public boolean disabled;
    public boolean remove;

    public ModuleEntry(String name) {
        this.name = name;
    }
}
