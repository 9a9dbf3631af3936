package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin.Unit under a second shrunk name. */
public final class tz1 {
    public static final Unit a = Unit.INSTANCE;

    private tz1() {
    }
}
