/*
 * Holds a mutable position and two springs, with one shared saver rule built from save and restore
 * lambdas.
 */
package unnamed;

public final class SpringState {
    public static final PropertyRule saver = PropertyRules.create(new SaveLambdas((byte) 5), new RestoreLambdas((byte) 11));
    public float position;
    public final Spring springTop;
    public final Spring springBottom;

    public SpringState(float position, float stiffnessMid, float stiffnessBottom) {
        this.position = position;
        // springTop takes the third constructor argument and springBottom takes the second.
        this.springTop = new Spring(stiffnessBottom);
        this.springBottom = new Spring(stiffnessMid);
    }
}
