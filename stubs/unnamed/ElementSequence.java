package unnamed;

/** Stand-in for kotlin's Sequence under the name the files use. */
public interface ElementSequence extends kotlin.sequences.Sequence {
}
