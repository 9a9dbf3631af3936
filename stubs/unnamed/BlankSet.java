package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin's EmptySet under the name SavedNetworkParser uses. */
public final class BlankSet {
    public static final Set INSTANCE = Collections.emptySet();

    private BlankSet() {
    }
}
