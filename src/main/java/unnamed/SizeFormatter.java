package unnamed;

/**
 * The logo's circle path pieces (SizeUtils.joinSizes): for the fixed point 44 (above the centre) the right half
 * of a circle of radius r around (54 + dx, 54 + dy), for 64 (below) the left half and the close, each half as two
 * cubic quarter arcs.
 */
public final class SizeFormatter implements xc0 {
    private static final float K = 0.5523F;
    private final float dx;
    private final float r;
    private final float dy;

    public SizeFormatter(float dx, float r, float dy) {
        this.dx = dx;
        this.r = r;
        this.dy = dy;
    }

    @Override
    public Object j(Object value) {
        float cx = 54F + dx;
        float cy = 54F + dy;
        float k = K * r;
        if ((Float) value < 54F) {
            return "M" + cx + "," + (cy - r) + " C" + (cx + k) + "," + (cy - r) + " " + (cx + r) + "," + (cy - k) + " " + (cx + r) + "," + cy
                    + " C" + (cx + r) + "," + (cy + k) + " " + (cx + k) + "," + (cy + r) + " " + cx + "," + (cy + r);
        }
        return "C" + (cx - k) + "," + (cy + r) + " " + (cx - r) + "," + (cy + k) + " " + (cx - r) + "," + cy
                + " C" + (cx - r) + "," + (cy - k) + " " + (cx - k) + "," + (cy - r) + " " + cx + "," + (cy - r) + " Z";
    }
}
