/*
 * A ModelBase that keeps its entries in a LinkedHashMap, so iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapStore extends ModelBase {
    public final LinkedHashMap entries;

    public LinkedMapStore() {
        super();
        this.entries = new LinkedHashMap();
    }
}
