package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under its shrunk name. */
public final class l62 {
    public static final Unit a = Unit.INSTANCE;

    private l62() {
    }
}
