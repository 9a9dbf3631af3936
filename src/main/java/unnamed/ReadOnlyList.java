/*
 * A List that also carries ReadOnlyMarker and adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface ReadOnlyList extends List, ReadOnlyMarker {
}
