package unnamed;

/** Stand-in for a shrunk library type under the name ScheduledTask keeps (Compose files also read li0.T). */
public class li0 {

    /** Compose's LayoutNode factory (ComposeSupport's nodes): T makes a layout node (see lo0.T). */
    public static final w50 T = new w50(lo0.T, (byte) 0);
}
