package unnamed;

/**
 * Stand-in for androidx activity's BackEventCompat under its shrunk name: one frame of a back gesture
 * (a swipe edge, b progress, c touch x, d touch y, e frame time in milliseconds).
 */
public final class n01 {
    public final int a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;

    public n01(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.a = swipeEdge;
        this.b = progress;
        this.c = touchX;
        this.d = touchY;
        this.e = frameTimeMillis;
    }
}
