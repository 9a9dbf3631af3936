/*
 * A qq0 node that calls fy0.C with uu0.g and a new dj, kind 6 from H0 and kind 5 from k0.
 */
package unnamed;

public final class ReceiverNode extends qq0 implements ge1 {

    public dj state;

    @Override
    public final void H0() {
        fy0.C(this, uu0.g, new dj(6, (byte) 0));
    }

    @Override
    public final void k0(final qe1 qe1) {
        fy0.C(this, uu0.g, new dj(5, (byte) 0));
        final dj state = this.state;
        state.getClass();
    }
}
