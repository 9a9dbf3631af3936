package unnamed;

import kotlin.sequences.SequencesKt;

/** Stand-in for kotlin's sequence functions (SequencesKt) under the name the files use. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** asIterable(). */
    public static Iterable asIterable(kotlin.sequences.Sequence sequence) {
        return SequencesKt.asIterable(sequence);
    }
}
