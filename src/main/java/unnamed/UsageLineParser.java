package unnamed;

/** A result line of the shell's usage reader: "<package> <count> <epoch milliseconds>". */
public final class UsageLineParser {
    public static final LinePattern PATTERN = new LinePattern("^(\\S+) (\\d+) (\\d+)$");

    private UsageLineParser() {
    }
}
