package unnamed;

/** Stand-in for Compose's StartDelayVectorizedAnimationSpec under the shrunk name bk1: a vectorized spec started after a delay (nanoseconds). */
public final class bk1 implements nw1 {
    public final nw1 spec;
    public final long delay;

    public bk1(nw1 spec, long delay) {
        this.spec = spec;
        this.delay = delay;
    }
}
