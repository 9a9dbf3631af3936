/*
 * Wraps the entry list of a successful parse; equality, hash and text are all drawn from that
 * list.
 */
package unnamed;

import java.util.ArrayList;

/** A parse that succeeded, with the entries it read. */
public class ParseSuccess extends LookupResult {
    public final ArrayList entries;

    public ParseSuccess(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        // Exact class match, not instanceof, so a subclass never equals a plain ParseSuccess with
        // the same entries.
        return other != null && other.getClass() == getClass() && entries.equals(((ParseSuccess) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(entries=" + entries + ")";
    }
}
