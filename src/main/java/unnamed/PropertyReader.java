package unnamed;

/** The system properties as getprop lists them (see BootProperties). */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** One getprop line, "[ro.boot.flash.locked]: [1]": group 1 is the key, group 2 the value. */
    public static final PatternMatcher matcher = new PatternMatcher("^\\[([^\\]]+)\\]: \\[(.*)\\]$");

    public static CheckResult readAll() {
        return BootProperties.read();
    }
}
