package unnamed;

import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for androidx core's ColorProtection: one side of the window (1 left, 2 top, 4 right,
 * 8 bottom) painted in one colour.
 */
public final class ColorTag {
    public final byte kind;
    public final ViewHolderInfo info;
    public final ColorDrawable drawable;
    public boolean applied;
    public int color;

    public ColorTag(int side, int color) {
        this.kind = (byte) side;
        this.color = color;
        this.drawable = new ColorDrawable(color);
        this.info = new ViewHolderInfo(side);
        this.info.background = drawable;
    }
}
