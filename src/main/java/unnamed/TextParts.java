package unnamed;

/** String concatenation under the name HiddenAppScreenCheck gives it. */
public final class TextParts {
    private TextParts() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
