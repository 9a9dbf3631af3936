/*
 * Immutable holder for two boolean flags, first and second, set once at construction.
 */
package unnamed;

public final class FlagPair {
    public final boolean first;
    public final boolean second;

    public FlagPair(boolean flag1, boolean flag2) {
        this.first = flag1;
        this.second = flag2;
    }
}
