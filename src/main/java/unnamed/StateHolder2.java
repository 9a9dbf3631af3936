/*
 * Holds one StateRecord, created fresh for each instance and never replaced.
 */
package unnamed;

public final class StateHolder2 {
    public final StateRecord state = new StateRecord();
}
