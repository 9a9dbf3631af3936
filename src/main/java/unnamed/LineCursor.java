/*
 * Holds line layout state and computes the line index one past the last, or one before the first,
 * of a LineBoundsSource's lines.
 */
package unnamed;

public final class LineCursor {
    public LayoutDirectionSource layoutInfo;
    public int lineCount;
    public int lineIndex;
    public float lineHeight;
    public boolean isRtl;

    public static int adjacentLineIndex(LineBoundsSource lineCursor, boolean forward) {
        if (forward) {
            return ((LineEntry) CollectionUtils.last(lineCursor.lines)).index + 1;
        }
        return ((LineEntry) CollectionUtils.first(lineCursor.lines)).index - 1;
    }
}
