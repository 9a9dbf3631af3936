package unnamed;

/** Stand-in for kotlin's Unit under the name the files use (the same object as VoidResult.instance). */
public final class UnitValue {
    private UnitValue() {
    }

    public static final VoidResult INSTANCE = VoidResult.instance;

    /** The same object under the shrunk field name. */
    public static final VoidResult a = VoidResult.instance;
}
