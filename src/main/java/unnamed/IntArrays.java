/*
 * Provides EMPTY, a shared zero-length int array built once at class load.
 */
package unnamed;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        new IntArrayFactory(0);
        EMPTY = new int[0];
    }
}
