package unnamed;

/** Stand-in for androidx.compose.runtime's DerivedStateObserver under its shrunk name (the entries of CacheHolder's observer vector). */
public interface q80 {
}
