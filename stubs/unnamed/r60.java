package unnamed;

/** Stand-in for EmojiCompat: b gives the start of the emoji that ends at an offset, or -1. */
public interface r60 {
    int b(CharSequence text, int offset);
}
