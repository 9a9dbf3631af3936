/*
 * A named container with two insertion-ordered maps, entries and aliases, both empty at
 * construction.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Registry {
    public final String name;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap aliases = new LinkedHashMap();

    public Registry(String str) {
        this.name = str;
    }
}
