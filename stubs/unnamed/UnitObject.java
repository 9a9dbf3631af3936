package unnamed;

/** Stand-in for kotlin's Unit under the name the files use (the same object as VoidResult.instance). */
public final class UnitObject {
    private UnitObject() {
    }

    public static final VoidResult instance = VoidResult.instance;
}
