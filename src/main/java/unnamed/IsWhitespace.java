package unnamed;

import java.util.function.IntPredicate;

/** Whether a code point shows nothing: Java whitespace, a space character or one of Whitespace.CODE_POINTS. */
public final class IsWhitespace implements IntPredicate {
    @Override
    public boolean test(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint) || Whitespace.CODE_POINTS.contains(codePoint);
    }
}
