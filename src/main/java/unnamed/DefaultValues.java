/*
 * Class initialization sets DEFAULT_INDEX to 0 and calls ConstraintsUtil.createConstraints once.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ConstraintsUtil.createConstraints(0, 0, 0, 0, 5);
    }
}
