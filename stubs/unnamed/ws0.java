package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin's ListBuilder (buildList) under a shrunk name: dg.K() makes one, dg.A(builder) gives it back as the list. */
public final class ws0 extends ArrayList {
    public ws0() {
    }
}
