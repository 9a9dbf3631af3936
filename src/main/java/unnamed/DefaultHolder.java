/*
 * Shares one static LazyValue, built from a StartValue of zero.
 */
package unnamed;

public abstract class DefaultHolder implements DefaultSource {
    public static final LazyValue defaultValue = PointerUtils.lookaheadIntroState(new StartValue(0));
}
