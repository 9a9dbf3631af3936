package unnamed;

/**
 * The switch table kotlin makes for a when over RootManager in RootIntegrityCheck: 1 for Magisk,
 * whose root shell runs in the magisk domain, 2 for KernelSU and APatch, whose root shells run in
 * ksu or su; 0 for any other manager.
 */
public final class WhenMappings {
    private WhenMappings() {
    }

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RootManager.values().length];
        mapping[RootManager.MAGISK.ordinal()] = 1;
        mapping[RootManager.KERNELSU.ordinal()] = 2;
        mapping[RootManager.APATCH.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
