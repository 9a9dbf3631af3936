/*
 * Marker interface adding nothing to ObserverBase; it gives scan observers their own type.
 */
package unnamed;

public interface ScanObserver extends ObserverBase {}
