package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for kotlin's EmptySet. */
public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySet() {
    }

    /** The same instance under the name ConfigLines uses. */
    public static final Set instance = INSTANCE;
}
