package unnamed;

/** The root managers the su session can tell apart, under the name the root route uses. */
public final class RootKind {
    public static final RootManager MAGISK = RootManager.MAGISK;
    public static final RootManager KERNELSU = RootManager.KERNELSU;
    public static final RootManager APATCH = RootManager.APATCH;
    public static final RootManager OTHER = RootManager.OTHER;

    private RootKind() {
    }
}
