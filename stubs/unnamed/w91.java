package unnamed;

/**
 * Stand-in for Compose's RoundedCornerShape under a shrunk name: its four corners (top start, top end, bottom end,
 * bottom start). BorderShape, the shape the stand-ins draw, is a subclass with one radius.
 */
public class w91 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public w91(cy topStart, cy topEnd, cy bottomEnd, cy bottomStart) {
        this.topStart = topStart.size;
        this.topEnd = topEnd.size;
        this.bottomEnd = bottomEnd.size;
        this.bottomStart = bottomStart.size;
    }

    protected w91(float radius) {
        this.topStart = radius;
        this.topEnd = radius;
        this.bottomEnd = radius;
        this.bottomStart = radius;
    }
}
