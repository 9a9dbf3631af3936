package unnamed;

/** Stand-in for androidx.compose.runtime's InvalidationResult under its shrunk name, as NodeHolder returns it (InputResult is the same under another name). */
public class yf0 {
    public static final yf0 IGNORED = new yf0("IGNORED");
    public static final yf0 SCHEDULED = new yf0("SCHEDULED");
    public static final yf0 DEFERRED = new yf0("DEFERRED");
    public static final yf0 IMMINENT = new yf0("IMMINENT");

    public final String name;

    protected yf0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
