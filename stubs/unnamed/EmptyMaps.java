package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for kotlin's EmptyMap under the name the files use. */
public final class EmptyMaps {
    public static final Map instance = Collections.emptyMap();
    public static final Map EMPTY = instance;

    private EmptyMaps() {
    }
}
