package unnamed;

/**
 * Maps DisplayMode ordinals to switch case numbers. Ordinals not set stay 0.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] map = new int[DisplayMode.values().length];
        try {
            // The constant with ordinal 2 goes to case 1
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayMode = map;
    }
}
