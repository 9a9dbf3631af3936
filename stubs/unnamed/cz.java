package unnamed;

/** Stand-in for kotlin's Sequence under a shrunk name (the matches Regex.findAll gives, see xe1.c). */
public interface cz extends kotlin.sequences.Sequence {
}
