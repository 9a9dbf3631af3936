package unnamed;

import java.util.HashMap;

/** Stand-in for a scope-keyed map of androidx.compose.runtime under the name ArrayListAppender reads (get: the entry for a key, or null). */
public class LookupMap extends HashMap {
}
