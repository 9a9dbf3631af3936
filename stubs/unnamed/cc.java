package unnamed;

/** Stand-in for Compose's AnnotatedString; f is its text. */
public class cc {
    public final String f;

    public cc(String text) {
        this.f = text;
    }
}
