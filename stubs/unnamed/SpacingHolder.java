package unnamed;

/** Stand-in for kotlin's Ref.IntRef under the name LimitedLayoutOp reads (value: the effective node index). */
public class SpacingHolder {
    public int value;
}
