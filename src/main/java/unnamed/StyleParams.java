/*
 * Immutable transform and style values whose constructor substitutes a default for each argument
 * flagged in a bit mask, with each instance getting its own empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyleParams {
    public final String tag;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final List items;
    public final ArrayList buffer;

    /**
     * Each mask bit replaces one argument: 1 tag empty, 2 x, 4 y, 8 width, 64 scaleY and 128
     * rotation to 0, 16 height and 32 scaleX to 1, and 256 items to h70.e. For example, mask 48
     * sets height and scaleX to 1.0. A fresh buffer is created for every instance, so instances
     * never share it.
     */
    public StyleParams(String tag, float x, float y, float width, float height, float scaleX, float scaleY, float rotation, List items, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            tag = "";
        }
        if ((defaultsMask & 2) != 0) {
            x = 0.0f;
        }
        if ((defaultsMask & 4) != 0) {
            y = 0.0f;
        }
        if ((defaultsMask & 8) != 0) {
            width = 0.0f;
        }
        if ((defaultsMask & 16) != 0) {
            height = 1.0f;
        }
        if ((defaultsMask & 32) != 0) {
            scaleX = 1.0f;
        }
        if ((defaultsMask & 64) != 0) {
            scaleY = 0.0f;
        }
        if ((defaultsMask & 128) != 0) {
            rotation = 0.0f;
        }
        if ((defaultsMask & 256) != 0) {
            items = h70.e;
        }
        ArrayList buffer = new ArrayList();
        this.tag = tag;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.items = items;
        this.buffer = buffer;
    }
}
