package unnamed;

/** Stand-in for Compose's TextSelectionColors (handle colour, background colour) under the name the files use. */
public final class ThemePalette {
    public final long handleColor;
    public final long backgroundColor;

    public ThemePalette(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
