package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder under the name NodeIterator walks: a mutable map in insertion order. */
public class MapBuilder extends LinkedHashMap {
}
