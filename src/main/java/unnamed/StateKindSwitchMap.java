package unnamed;

public abstract class StateKindSwitchMap {
    // Maps enum positions to the case labels used by switches over StateKind.
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        // Slot i holds the case label for ordinal i. Ordinal 0 keeps 0 and so takes the default
        // branch.
        int[] is = new int[StateKind.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = is;
    }
}
