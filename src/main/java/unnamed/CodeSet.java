package unnamed;

import java.util.Iterator;
import java.util.Set;

/** The normalised codes of a chip identifier (see ChipCodes). */
public final class CodeSet implements Iterable {
    public final Set values;

    public CodeSet(Set values) {
        this.values = values;
    }

    @Override
    public Iterator iterator() {
        return values.iterator();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
