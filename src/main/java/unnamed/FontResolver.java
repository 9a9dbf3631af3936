/*
 * Supplier that requires the font state to have a resolution state: it throws the exception built
 * by Strings.illegalState when that field is null and otherwise returns the shared unit value.
 * Both kinds behave the same.
 */
package unnamed;

public final class FontResolver implements Supplier0 {
    public final byte kind;
    public final FontState state;

    public FontResolver(FontState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        FontState state = this.state;
        switch (kind) {
            case 0:
                if (state.resolutionState == null) {
                    throw Strings.illegalState("Font resolution state is not set.");
                }
                return unit;
            default:
                if (state.resolutionState == null) {
                    throw Strings.illegalState("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
