package unnamed;

import java.util.ArrayList;

/** Records parsed from a dump, with the source that printed them. */
public final class DumpList {
    public final ArrayList items;
    public final Object source;

    public DumpList(ArrayList items, Object source) {
        this.items = items;
        this.source = source;
    }
}
