package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin's EmptyMap under the name AuditCheck uses. */
public final class NoEntries extends AbstractMap {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
