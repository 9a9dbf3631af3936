/*
 * Callback that takes a target, a long value, a count and a direction, and returns an int.
 */
package unnamed;

public interface FrameCallback {
   int handle(LayoutTarget target, long value, int count, DirectionMode direction);
}
