package unnamed;

/** Stand-in for Compose's window-insets padding node under the name PaddingValuesElement makes: the insets it pads by. */
public final class PaddingValuesNode extends ModifierNode {
    public WindowInsets insets;

    /** Asks for a new measure; the stand-in measures the whole tree on each pass, so nothing is kept to drop. */
    public void invalidateMeasure() {
    }
}
