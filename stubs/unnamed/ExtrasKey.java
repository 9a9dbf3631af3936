package unnamed;

/**
 * Stand-in for androidx lifecycle's CreationExtras.Key; each instance is its own key. Kinds the
 * files construct: 17 = the Application (AndroidViewModelFactory.applicationKey).
 */
public final class ExtrasKey {
    /** The key under which a view model's store key is passed to the factory. */
    public static final ExtrasKey VIEW_MODEL_KEY = new ExtrasKey((byte) 0);

    public final byte kind;

    public ExtrasKey(byte kind) {
        this.kind = kind;
    }
}
