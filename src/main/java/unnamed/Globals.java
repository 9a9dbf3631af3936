/*
 * Holds one shared w50 built at class load and a nullable cached flag.
 */
package unnamed;

public abstract class Globals {

    public static final w50 sharedState;

    public static Boolean cachedFlag;

    static {
        l2 overrideTracker = new l2((byte) 15);
        sharedState = new w50(overrideTracker, (byte) 1);
    }
}
