package unnamed;

/** Stand-in for Compose's FillNode under the name FillMaxElement makes: which size to fill and whether to enforce it. */
public final class FillMaxState extends DelegatingNode {
    public SizeMode sizeMode;
    public boolean enforceFill;
}
