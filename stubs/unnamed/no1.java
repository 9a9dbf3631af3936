package unnamed;

/** Stand-in for kotlin's Sequence under its shrunk name (CountedSequence is one). */
public interface no1 extends kotlin.sequences.Sequence {
}
