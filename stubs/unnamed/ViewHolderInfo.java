package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for androidx core's Protection view state: the side it covers, its background and its view holder. */
public final class ViewHolderInfo {
    public final int side;
    public Drawable background;
    public MotionEventHolder holder;

    public ViewHolderInfo(int side) {
        this.side = side;
    }
}
