/*
 * Holds an immutable copy of the five values from an n01 back event: touch coordinates, progress,
 * swipe edge and frame time. The constructor reads the fields once, so later changes to the source
 * object do not reach this copy, and toString prints all five in declaration order.
 */
package unnamed;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(n01 backEvent) {
        super();
        // A null backEvent fails here with a NullPointerException before any field is read or
        // assigned.
        backEvent.getClass();

        // Fields c, d, b, a and e of the source feed touchX, touchY, progress, swipeEdge and
        // frameTimeMillis in that order.
        float touchX = backEvent.c;
        float touchY = backEvent.d;
        float progress = backEvent.b;
        int swipeEdge = backEvent.a;
        long frameTimeMillis = backEvent.e;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        float touchX = this.touchX;
        float touchY = this.touchY;
        float progress = this.progress;
        int swipeEdge = this.swipeEdge;
        long frameTimeMillis = this.frameTimeMillis;
        StringBuilder sb = new StringBuilder();
        sb.append("BackEventCompat(touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", swipeEdge=");
        sb.append(swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(frameTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
