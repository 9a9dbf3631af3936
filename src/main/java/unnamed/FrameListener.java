/*
 * Listener interface whose frame-time and event callbacks default to doing nothing.
 */
package unnamed;

public interface FrameListener extends FrameNode, NodeBase {
    @Override
    default void onFrameTime(long frameTimeNanos) {}

    default void onEvent(NodeEvent event) {}
}
