package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for kotlin's EmptyMap under the name ChipFlawCheck uses. */
public final class EmptyPropertyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyPropertyMap() {
    }
}
