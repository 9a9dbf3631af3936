/*
 * A Listener that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueSupplier extends Listener {

    public abstract Object getValue();
}
