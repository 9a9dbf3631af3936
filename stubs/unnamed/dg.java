package unnamed;

import java.util.List;

/** Stand-in for kotlin's list builders (CollectionsKt) under a shrunk name. */
public final class dg {
    private dg() {
    }

    /** createListBuilder(): a ws0, which build() (A) gives back as the list. */
    public static ws0 K() {
        return new ws0();
    }

    /** build() of a ws0 builder: the builder itself. */
    public static ws0 A(ws0 builder) {
        return builder;
    }

    /** build() of a list builder (dg.K() makes a ws0): the builder itself. */
    public static List A(List builder) {
        return builder;
    }
}
