package unnamed;

/** Stand-in for Compose's BiasAlignment.Vertical under a shrunk name (b.q is Alignment.CenterVertically). */
public final class ye extends VerticalBias {
    public ye(float bias) {
        super(bias);
    }
}
