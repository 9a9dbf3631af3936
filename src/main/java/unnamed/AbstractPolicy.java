/*
 * Abstract base joining NodeBase and ValueSupplier, with one shared ClipSpec constant.
 */
package unnamed;

public abstract class AbstractPolicy implements NodeBase, ValueSupplier {

    public static final ClipSpec POLICY = new ClipSpec((byte) 9);
}
