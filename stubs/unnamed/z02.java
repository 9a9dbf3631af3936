package unnamed;

/** Stand-in for the compiler's when-mapping of Handles under its shrunk name (ShareAction kind 7): ordinal + 1. */
public final class z02 {
    private z02() {
    }

    public static final int[] $SwitchMap$unnamed$gf0 = new int[Handles.values().length];

    static {
        for (Handles handle : Handles.values()) {
            $SwitchMap$unnamed$gf0[handle.ordinal()] = handle.ordinal() + 1;
        }
    }
}
