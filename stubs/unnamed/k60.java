package unnamed;

/**
 * Stand-in for Compose's interaction-source node under its shrunk name k60: the qq0 node that NodeElement makes for
 * an interaction source (cs0). z is the source it reports to; T0 points it at another source.
 */
public class k60 extends qq0 {
    public cs0 z;
    public final int kind;
    public final Object extra;

    public k60(cs0 source, int kind, Object extra) {
        this.z = source;
        this.kind = kind;
        this.extra = extra;
    }

    /** Updates the source this node reports to. */
    public final void T0(cs0 source) {
        if (this.z != source) {
            this.z = source;
        }
    }
}
