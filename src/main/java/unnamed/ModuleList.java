/*
 * Wraps the parsed module list; the constructor keeps the list it is given without copying it.
 */
package unnamed;

import java.util.ArrayList;

/** The module listing, parsed. */
public final class ModuleList {
    public final ArrayList modules;

    public ModuleList(ArrayList modules) {
        this.modules = modules;
    }
}
