package unnamed;

/** Stand-in for Compose's TextFieldValue: the text (g) and the selection packed in a long (f). */
public final class i02 {
    public final cc g;
    public final long f;

    public i02(cc text, long selection) {
        this.g = text;
        this.f = selection;
    }
}
