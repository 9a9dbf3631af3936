/*
 * Single-method callback that receives two long values and one float for each transform.
 */
package unnamed;

public interface TransformListener {
    void onTransform(long j, long j2, float f);
}
