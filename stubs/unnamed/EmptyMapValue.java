package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for kotlin's EmptyMap under the name the files use. */
public final class EmptyMapValue {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapValue() {
    }
}
