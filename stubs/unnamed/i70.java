package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin's EmptyMap under a shrunk name: e is the one instance. */
public final class i70 extends AbstractMap {
    public static final i70 e = new i70();

    private i70() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
