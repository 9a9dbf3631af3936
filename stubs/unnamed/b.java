package unnamed;

/** Stand-in for a shrunk holder of Compose constants; T is the prefetch handle of a request that was never scheduled. */
public final class b {
    public static final vp0 T = () -> {
    };

    private b() {
    }

    // ComposeSupport's names: H, G, I and F are the layout node's setters (measure policy, locals, key hash,
    // modifier), s Alignment.Start, q Alignment.CenterVertically, k and g the box alignments TopStart and Center,
    // f0 the one instance of the merged class's "empty" role.
    public static final zo H = new zo(NodeUpdaters.setMeasurePolicy);
    public static final zo G = new zo(NodeUpdaters.setLocals);
    public static final zo I = new zo(NodeUpdaters.setKeyHash);
    public static final zo F = new zo(NodeUpdaters.setModifier);
    public static final StartBias s = new StartBias(-1f);
    public static final ye q = new ye(0f);
    public static final Object k = new BoxAlignment(-1f, -1f);
    public static final Object g = new BoxAlignment(0f, 0f);
    public static final b f0 = new b();
}
