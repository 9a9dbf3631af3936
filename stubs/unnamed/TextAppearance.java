package unnamed;

/** Stand-in for Compose's TextStyle under the name the files use (see TextStyleSpec). */
public class TextAppearance extends TextStyleSpec {
    public TextAppearance(long color, float fontSizeSp, FontWeight fontWeight) {
        super(color, fontSizeSp, fontWeight);
    }
}
