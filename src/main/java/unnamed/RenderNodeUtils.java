/*
 * Static helper that discards a RenderNode's display list through the platform call.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardRenderNode(RenderNode node) {
        node.discardDisplayList();
    }
}
