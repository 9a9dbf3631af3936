package unnamed;

/** Stand-in for a shrunk Compose colour constant: a is Color.Unspecified (no tint). */
public final class qk1 {
    public static final long a = Colors.UNSPECIFIED;

    private qk1() {
    }
}
