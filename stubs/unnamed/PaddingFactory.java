package unnamed;

/** Stand-in for Compose's PaddingValues(horizontal, vertical) factory under the name the files use, with only its default-args mask given. */
public final class PaddingFactory {
    private PaddingFactory() {
    }

    /** Bits 0 and 1 of mask: horizontal and vertical take their default, 0 dp (no values are passed, so both do). */
    public static PaddingValues create(int mask) {
        return new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
