package unnamed;

/** The per-uid tables read from `dumpsys appops`: ParsedOps, or NoAppSection when the dump lists no uid. */
public interface OpTable {
}
