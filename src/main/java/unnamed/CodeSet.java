package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** The normalised codes of a chip identifier (see ChipCodes); values is the set itself. */
public final class CodeSet extends AbstractSet {
    public final Set values;

    public CodeSet(Set values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
