package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy(space, alignment) under a shrunk name (see SpacedArrangement). */
public final class rc extends SpacedArrangement {
    public rc(float spaceDp, nc alignment) {
        super(spaceDp, new AlignmentSupport(alignment.where));
    }
}
