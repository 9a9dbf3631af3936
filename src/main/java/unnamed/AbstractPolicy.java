package unnamed;

public abstract class AbstractPolicy extends NodeBase implements ValueSupplier {

    /**
     * A single ClipSpec instance shared by every subclass.
     */
    public static final ClipSpec POLICY = new ClipSpec((byte) 9);
}
