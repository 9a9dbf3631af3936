package unnamed;

/**
 * Lines of `dumpsys activity services`: a record header ("  * ServiceRecord{8a0c3e8 u0
 * com.example/.Service}": group 1 the user id, 2 the package, 3 the component), and the
 * isForeground= and startRequested= flags of its detail lines.
 */
public final class ServiceDumpPatterns {
    public static final ServicePattern serviceRecord = new ServicePattern("^\\s*\\* ServiceRecord\\{[0-9a-f]+ u(\\d+) ([^/\\s]+)/(\\S+)\\}$");
    public static final ServicePattern isForeground = new ServicePattern("\\bisForeground=(true|false)\\b");
    public static final ServicePattern startRequested = new ServicePattern("\\bstartRequested=(true|false)\\b");

    private ServiceDumpPatterns() {
    }

    /** find(input): the first match of pattern, or null. */
    public static PatternMatch find(ServicePattern pattern, CharSequence input) {
        return pattern.find(input);
    }
}
