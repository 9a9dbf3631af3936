package unnamed;

/** Stand-in for a shrunk library observer interface under the name ScanObserver extends; it declares nothing. */
public interface ObserverBase {
}
