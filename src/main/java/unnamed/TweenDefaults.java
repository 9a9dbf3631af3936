/*
 * Holds one shared f10 built from 0 and an er1 made with 0.
 */
package unnamed;

public abstract class TweenDefaults {
    public static final f10 defaultShape;

    static {
        defaultShape = new f10(0, new er1(0));
    }
}
