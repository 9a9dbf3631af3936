package unnamed;

/** How a read's row shows its value; PLAIN shows a count or the value's text. */
public enum DescriptionStyle {
    PLAIN
}
