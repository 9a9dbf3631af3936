package unnamed;

/** Stand-in for a Compose node that hears frame times, under the name FrameListener uses. */
public interface FrameNode {
    void onFrameTime(long frameTimeNanos);
}
